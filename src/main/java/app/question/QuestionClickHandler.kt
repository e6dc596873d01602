package app.question

import com.zalvevel.remotecontrol.universal.remote.ui.question.QuestionActivity

/** Gives the question rows their screen, whose adapter a tap updates. */
class QuestionClickHandler(val activity: QuestionActivity)
