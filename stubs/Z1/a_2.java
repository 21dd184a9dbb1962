// Stand-in for an obfuscated internal class (Z1.a) of a library or SDK that the build does not have
// and that nothing in the tree names further. Used only as the type of the field of
// app.dispatch2.CloneableBox, which the app's own code never constructs.
package Z1;

public class a_2 {
}
