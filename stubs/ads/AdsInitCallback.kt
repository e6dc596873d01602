// Stand-in for the ad-control library's SDK-initialized callback (nothing to do once the SDK is up).
package ads

class AdsInitCallback(manager: AdsManager)
