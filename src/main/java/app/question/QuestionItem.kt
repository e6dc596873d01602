package app.question

/** One row of the question screen: its text and whether it is ticked. */
data class QuestionItem(val titleRes: Int, val selected: Boolean)
