package indicator

/** One dot of an IndicatorView row. */
data class IndicatorDot(val position: Int, val selected: Boolean)
