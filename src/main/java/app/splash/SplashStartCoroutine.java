/*
 * Start-up coroutine for the splash screen that launches SplashAdsCoroutine in the activity's
 * lifecycle scope and returns at once without waiting for it. Because the child is tied to that
 * scope, it is cancelled when the activity's lifecycle is destroyed.
 */
package app.splash;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SplashStartCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashActivity activity;

    public SplashStartCoroutine(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Ignores the incoming scope value, because invokeSuspend launches in the activity's own
        // lifecycle scope.
        return new SplashStartCoroutine(this.activity, continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SplashStartCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SplashActivity activity = this.activity;
        // The empty context adds nothing to the scope's context, and DEFAULT start schedules the
        // child right away; launch returns a Job that is not kept here.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashAdsCoroutine(activity));
        return Unit.INSTANCE;
    }
}
