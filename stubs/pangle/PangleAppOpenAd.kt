// Stand-in for the Pangle mediation adapter's app-open ad: the callback it reports to.
package pangle

class PangleAppOpenAd {
    var adCallback: Callback? = null

    interface Callback {
        fun reportAdClicked()

        fun onAdClosed()

        fun onAdOpened()

        fun reportAdImpression()
    }
}
