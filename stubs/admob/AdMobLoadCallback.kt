// Stand-in for the ad-control library's priority-splash callback: maps like AdsCallbackWrapper.
package admob

import ads.AdsCallbackWrapper
import android.app.Activity
import app.ads2.AdmobManager
import app.ads3.AdCallbackBase

class AdMobLoadCallback(manager: AdmobManager, activity: Activity, listener: AdCallbackBase) :
    AdsCallbackWrapper(listener, 1)
