/*
 * Lists languages in a RecyclerView with a flag, a name, a check mark and an animation view. At
 * construction it reads stored preferences, copies AppUtils.languages and moves the device
 * language into the third slot. The stored selection is used only when flag is true. Binding
 * checks the row at savedPosition, and when flag is false it animates the row at animatedPosition.
 * Clicks go to an ItemClickListener built with the position, 3 and this adapter. Both positions
 * are public, so callers that change them must notify the adapter before rows are redrawn.
 */
package app.language

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listeners.ItemClickListener
import app.databinding.ItemLanguageBinding
import app.util.AppPreferences
import utils.AppUtils
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.model.Language

class LanguageAdapter(
    private val context: Context,
    private val flag: Boolean
) : RecyclerView.Adapter<LanguageViewHolder>() {

    /**
     * Set to -1 when flag is false; no row has that position, so no row is checked.
     */
    @JvmField
    var savedPosition: Int = 0
    /**
     * Defaults to 2, the slot where updateLanguage places the device language.
     */
    @JvmField
    var animatedPosition: Int = 2
    @JvmField
    var onLanguageSelected: (Language) -> Unit = NoOpLanguageCallback
    val languages: ArrayList<Language>

    init {
        this.languages = ArrayList()
        val preferences = context.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE)
        val sharedPreferencesStore = AppPreferences(preferences)
        this.savedPosition = if (this.flag) {
            sharedPreferencesStore.currentLanguagePosition()
        } else {
            -1
        }
        updateLanguage(preferences)
    }

    // Moves the device language to the third slot of the list.
    private fun updateLanguage(preferences: SharedPreferences) {
        val newList: ArrayList<Language> = ArrayList()
        newList.addAll(AppUtils.languages)
        // Example: list A,B,C,D with stored position 3 gives A,B,D,C. The source list needs at
        // least three entries, and an out-of-range stored position throws.
        val unselectedLanguage = newList[preferences.getInt("LANGUAGE_DEVICE_POS", 0)]
        newList.removeAt(preferences.getInt("LANGUAGE_DEVICE_POS", 0))
        newList.add(2, unselectedLanguage)

        // languages is a val, so it is refilled in place instead of being reassigned.
        this.languages.clear()
        this.languages.addAll(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(this.context), parent, false)
        return LanguageViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.imgFlag.setImageResource(this.languages[position].icon)
        holder.binding.tvName.text = this.languages[position].name

        if (this.savedPosition == position) {
            holder.binding.imgCheck.setImageResource(R.drawable.ic_select_yellow)
        } else {
            holder.binding.imgCheck.setImageResource(R.drawable.ic_checked_gray)
        }

        // Recycled holders may still be animating, so every other row stops its animation
        // explicitly.
        if (this.animatedPosition == position && !this.flag) {
            AppUtils.playAnimation(holder.binding.ltv)
        } else {
            AppUtils.stopAnimation(holder.binding.ltv)
        }

        holder.itemView.setOnClickListener(ItemClickListener(position, 3, this))

    }

    override fun getItemCount(): Int {
        return this.languages.size
    }
}
