/*
 * Holds one language row's item binding together with the adapter that created it.
 */
package app.language

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLanguageBinding

class LanguageViewHolder(val adapter: LanguageAdapter, val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
