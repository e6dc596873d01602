/*
 * Suspend lambda that reacts to each AdState value collected for the splash screen. When the state
 * is loaded or failed, it starts another interstitial load, unless a dismissal has already been
 * seen. A dismissed state sets the activity's adDismissed flag, which stops all later loads. Each
 * emission runs on a fresh instance made by create, which carries the state into invokeSuspend.
 */
package app.splash;

import app.adload.AdLoader;
import app.adstate.AdDismissed;
import app.adstate.AdFailed;
import app.adstate.AdLoaded;
import app.adstate.AdState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity;

public final class SplashAdStateCoroutine extends SuspendLambda implements Function2<AdState, Continuation<? super Unit>, Object> {
    /**
     * Holds the state value given to create, which invokeSuspend reads back and casts to AdState.
     */
    public Object state;
    public final SplashActivity splashActivity;
    public final SplashActivity activity;

    public SplashAdStateCoroutine(SplashActivity splashActivity, SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.splashActivity = splashActivity;
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Copies both activity references and stores the incoming value, so each run sees only its
        // own emission.
        SplashAdStateCoroutine splashAdStateCoroutine = new SplashAdStateCoroutine(this.splashActivity, this.activity, continuation);
        splashAdStateCoroutine.state = value;
        return splashAdStateCoroutine;
    }

    @Override
    public Object invoke(AdState state, Continuation<? super Unit> continuation) {
        // Each call builds a new instance, so concurrent emissions do not share the state field.
        return ((SplashAdStateCoroutine) create(state, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is handled.
        ResultKt.throwOnFailure(result);
        AdState adState = (AdState) this.state;
        // Loaded and failed states take the same action, so a failed load also triggers a new
        // load.
        if (adState instanceof AdLoaded) {
            SplashActivity splashActivity = this.splashActivity;
            // Skips loading once a dismissal has been recorded, so no ad is requested after the
            // splash ad closes.
            if (!splashActivity.adDismissed) {
                AdLoader.loadInterstitial(this.activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", splashActivity.adSettings.isEnabled(), 0, 24);
            }
        } else if (adState instanceof AdFailed) {
            SplashActivity splashActivity2 = this.splashActivity;
            if (!splashActivity2.adDismissed) {
                AdLoader.loadInterstitial(this.activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", splashActivity2.adSettings.isEnabled(), 0, 24);
            }
        } else if (adState instanceof AdDismissed) {
            // Only sets the flag and starts no load; later loaded or failed states then do
            // nothing.
            this.splashActivity.adDismissed = true;
        }
        return Unit.INSTANCE;
    }
}
