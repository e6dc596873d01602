/*
 * Default selection callback for LanguageAdapter that ignores the chosen language.
 */
package app.language

import com.zalvevel.remotecontrol.universal.remote.model.Language

object NoOpLanguageCallback : (Language) -> Unit {
    override fun invoke(value: Language) = Unit
}
