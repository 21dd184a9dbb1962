/*
 * Turns a ReportData into one string: ten of its fields are joined with decoded separators, and
 * its item list is appended as JSON. A single shared INSTANCE serves as a Kotlin one-argument
 * function, so it can be passed wherever a Function1 taking a ReportData is expected.
 */
package app.vip;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.billing.pay.BillingStrings;
import app.billing2.JsonHelper;
import app.report.ReportData;

import strings.ByteStringDecoder;

import java.util.List;

public final class ReportFormatter extends Lambda implements Function1 {
   public static final ReportFormatter INSTANCE = new ReportFormatter();

   public ReportFormatter() {
      // The arity passed to Lambda is 1, matching the single argument of invoke.
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // The cast throws ClassCastException for any argument that is not a ReportData.
      ReportData report = (ReportData)value;
      BillingStrings.Companion.getClass();
      Intrinsics.checkNotNullParameter(report, ByteStringDecoder.decode(new byte[0], new byte[0]));
      StringBuilder builder = (new StringBuilder()).append(report.first);
      byte[] data = new byte[0];
      byte[] key = new byte[0];
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(report.second);
      data = new byte[0];
      key = new byte[0];
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(report.third);
      data = new byte[0];
      key = new byte[0];
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(report.fourth);
      data = new byte[0];
      key = new byte[0];
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(report.fifth);
      data = new byte[0];
      key = new byte[0];
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(report.sixth);
      data = new byte[0];
      key = new byte[0];
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(report.seventh);
      data = new byte[0];
      key = new byte[0];
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(report.eighth);
      data = new byte[0];
      key = new byte[0];
      // The tenth field is appended before the ninth, so that is their order in the output.
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(report.tenth);
      data = new byte[0];
      key = new byte[0];
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(report.ninth);
      data = new byte[0];
      key = new byte[0];
      // This trailing separator comes before the JSON, so it is present even when the JSON part
      // ends up empty.
      builder = builder.append(ByteStringDecoder.decode(data, key));

      String json;
      try {
         List items = report.items;
         // A null item list throws here and is caught below, as is any failure inside
         // JsonHelper.toJson.
         Intrinsics.checkNotNull(items);
         json = JsonHelper.INSTANCE.toJson(items);
      } catch (Exception e) {
         e.printStackTrace();
         // On failure the result still carries all ten fields and the last separator, with nothing
         // after it.
         json = "";
      }

      return builder.append(json).toString();
   }
}
