/*
 * Shows a searchable country list. initViews wires the RecyclerView adapter, observes the view
 * model's full list and its search results, and starts the initial load. The search box, its
 * editor action, its focus changes and the back button each get listeners built from this
 * activity. hideKeyboard dismisses the keyboard and drops focus from the search box.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.chat

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge.DelegateHolder
import com.lanvedor.web.dual.app.scanner.adapter.RvCountryAdapter
import com.lanvedor.web.dual.app.scanner.base.BaseActivity
import com.lanvedor.web.dual.app.scanner.databinding.ActivityCountryBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.ActionClickListener
import app.listener.TextChangeWatcher
import app.listeners.CountryEditorActionListener
import app.listeners.CountryListObserver
import app.listeners.CountryLoadCoroutine
import app.listeners.FocusChangeListener
import app.listeners.ProviderLambda
import app.util.StatusBarLayoutFixer

class CountryActivity : BaseActivity<ActivityCountryBinding>() {
    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    lateinit var mAdapter: RvCountryAdapter
    /**
     * The view model is created on first access, which happens in initViews, and the lazy result
     * is cast to the view model type.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: CountryViewModel by (lazy(
        ProviderLambda(
            this,
            0
        )
    ) as Lazy<CountryViewModel>)


    override fun initViews() {
        mAdapter = RvCountryAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        mAdapter.listener = DelegateHolder(this)
        binding.recyclerView.adapter = mAdapter
        // Both lists use the same observer class; the two observers differ only in their second
        // argument.
        viewModel.countries.observe(
            this,
            CountryListObserver(
                this,
                0
            )
        )
        viewModel.searchResults.observe(
            this,
            CountryListObserver(
                this,
                1
            )
        )

        // Launched in viewModelScope, so the load is tied to the view model's lifetime rather than
        // this activity's, and it runs on the main thread.
        viewModel.viewModelScope.launch(
            Dispatchers.Main,
            block = CountryLoadCoroutine(viewModel, this, null)
        )



        binding.searchInput.addTextChangedListener(TextChangeWatcher(this, 3))
        binding.searchInput.setOnEditorActionListener(CountryEditorActionListener(this))

        binding.searchInput.onFocusChangeListener = FocusChangeListener(this, 0)

        binding.backButton.setOnClickListener(ActionClickListener(this, 2))
        StatusBarLayoutFixer.install(this);
    }

    override fun createBinding(): ActivityCountryBinding {
        return ActivityCountryBinding.inflate(layoutInflater)
    }

    override fun isChatToolsActivity(): Boolean {
        return true
    }

    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // When the input method is not active, nothing happens and focus stays on the search box.
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(
                binding.searchInput.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            binding.searchInput.clearFocus()
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden after the default back handling has run.
        super.onBackPressed()
        hideKeyboard()
    }
}
