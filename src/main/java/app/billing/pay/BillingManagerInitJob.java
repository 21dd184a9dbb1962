/*
 * Builds the VIP manager for a BillingManager once its billing data has loaded. The coroutine
 * reads the manager's repository and suspends on getHeader. It then combines the resulting
 * ChunkHeader with the lazily created listener registry and the same repository into a VipManager,
 * which it stores in the manager's vipManager field. A two-state machine driven by label lets the
 * job pause at getHeader and continue when it is resumed.
 */
package app.billing.pay;

import app.billing.purchase.BillingDataSource;
import app.billing.purchase.PurchaseRepository;
import app.vip.ListenerRegistry;
import app.vip.VipManager;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.billing6.BillingInitConfig;
import app.billing6.BillingManager;

import app.report.ChunkHeader;

import strings.ByteStringDecoder;

import util.StringAppender;

@DebugMetadata(
   c = "com.billing.pay.BillingPayManagerProxy$init$4",
   f = "BillingPayManagerProxy.kt",
   l = {145},
   m = "invokeSuspend"
)
public final class BillingManagerInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 before getHeader is called; 1 once it has been called, so that the next resume carries its
   // result.
   public int label;
   public final BillingManager proxy;
   public final BillingInitConfig config;

   public BillingManagerInitJob(BillingManager proxy, BillingInitConfig config, Continuation<? super BillingManagerInitJob> completion) {
      super(2, (Continuation)completion);
      this.proxy = proxy;
      this.config = config;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      // Each call gives a fresh job holding the same manager and config, so one instance is never
      // resumed by two callers; the scope value is not used.
      return (Continuation)(new BillingManagerInitJob(this.proxy, this.config, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((BillingManagerInitJob)this.create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         BillingDataSource dataSource = this.proxy.repository;
         if (dataSource == null) {
            // Always throws: the property has not been initialized yet.
            StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
            // Only reached if the helper returns; throw null then raises NullPointerException, so
            // the job never goes on with a null source.
            throw null;
         }

         // Label is set before the call so that, if getHeader suspends, the next resume enters
         // case 1 and takes the header from result.
         this.label = 1;
         result = dataSource.getHeader();
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      ChunkHeader state = (ChunkHeader)result;
      BillingManager manager = this.proxy;
      // Reading the lazy value creates the registry on first access and gives the same instance
      // afterwards.
      ListenerRegistry listeners = (ListenerRegistry)((Lazy)this.proxy.registryLazy).getValue();
      PurchaseRepository repository = this.proxy.repository;
      if (repository == null) {
         StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
         throw null;
      }

      // Replaces any earlier vipManager on the shared manager; the config field takes no part in
      // this step.
      manager.vipManager = new VipManager(listeners, state, repository, null);
      return Unit.INSTANCE;
   }
}
