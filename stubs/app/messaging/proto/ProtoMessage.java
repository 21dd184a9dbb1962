// Stand-in for Firebase Messaging's internal client-event proto (MessagingClientEvent), which the
// build does not have (Firebase is not served). Held only by app.messaging.proto.ProtoHolder,
// which the app's own code never constructs; nothing reads its fields.
package app.messaging.proto;

public class ProtoMessage {
}
