/*
 * Runs the dashboard screen for fixed deposits. It shows the deposit list, the principal and
 * maturity totals, and a greeting with a background picked by time of day. MainViewModel supplies
 * LiveData queries that fetchHomePageData observes, and each list update goes through setOnData
 * into HomePageItemAdapter. Taps on add, sort and settings reach onClicked, and the adapter's item
 * callbacks open AddUpdateFDServiceFragment. Both paths hide the add button until back is pressed.
 * Results from SettingsActivity can reapply the language or reload data after a currency change.
 */
package com.caltenor.fdmanager.dashboard

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caltenor.fdmanager.BaseAppCompactActivity
import com.caltenor.fdmanager.MixPanelUtils
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.backup.restore.GoogleDriveService
import com.caltenor.fdmanager.databinding.ActivityMainBinding
import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.settings.SettingsActivity
import com.caltenor.fdmanager.utils.DateUtils
import com.caltenor.fdmanager.utils.Keys
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.Utils
import java.util.Calendar

/**
 * Acts as the view model's HomeListener and as the adapter's Callback, so both route user actions
 * back into this activity.
 */
class MainActivity : BaseAppCompactActivity(), HomeListener, HomePageItemAdapter.Callback {

    /**
     * Replaced with a new adapter on every fetchHomePageData call, so it always belongs to the
     * latest set of observers.
     */
    var homePageItemAdapter: HomePageItemAdapter? = null
    private lateinit var binding: ActivityMainBinding
    /**
     * Every fragment transaction here uses this tag, which lets onBackPressed find the open add,
     * edit or details fragment.
     */
    private val TAG_FRAGMENT = "TAG_FRAGMENT"
    var mainViewModel: MainViewModel? = null
    /**
     * Holds each LiveData observed by the latest fetchHomePageData call, so a later call can
     * detach exactly those observers.
     */
    private val observed = ArrayList<LiveData<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // These calls run before super.onCreate, so edge-to-edge layout and the forced light theme
        // apply before the window content is set up.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setLocale(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideActionBar()
        // The factory's create builds a fresh MainViewModel on each onCreate rather than taking
        // one from the activity's ViewModelStore.
        mainViewModel = ViewModelProvider.AndroidViewModelFactory(getApplication()).create(
            MainViewModel::class.java
        )
        binding.setViewModel(mainViewModel)
        // Must be set before any view-model-driven click can happen, since clicks are delivered
        // through this listener.
        mainViewModel!!.homeListener = this
        manageBackgroundByTimeZone()
        // "All" matches none of the sort labels, so the first load uses the unsorted getBankData
        // query.
        fetchHomePageData("All")
        GoogleDriveService.updateDriveDb(this)
        // The notification permission request runs only when DateUtils.oneDayCheck returns true.
        if (DateUtils.oneDayCheck(this)){
            Utils.notificationPermission(this)
        }

    }

    /**
     * sortBy picks the list query, and any string other than the three sort labels falls through
     * to getBankData.
     */
    fun fetchHomePageData(sortBy: String) {
        // The observers of an earlier call go, so only this call's order and symbol are shown.
        observed.forEach { it.removeObservers(this) }
        observed.clear()
        // The symbol is read once per call and baked into both totals, so a currency change only
        // shows after another fetchHomePageData call.
        val currency = Singleton.getAppPrefInstance(this@MainActivity).currencySymbol
        mainViewModel?.getTotalSumMaturityAmt()?.also(observed::add)?.observe(this@MainActivity) { sum: Double? ->
            if (sum != null) binding.totalMaturityAmt.text =
                currency + Singleton.getNumberFormat().format(sum)
        }
        mainViewModel?.getTotalSumPrincipalAmt()?.also(observed::add)?.observe(this@MainActivity) { sum: Double? ->
            if (sum != null) binding.totalPrincipalAmt.text =
                currency + Singleton.getNumberFormat().format(sum)
        }
        // A new layout manager and adapter are attached on every call, so the list starts empty
        // until the chosen query emits.
        binding.homeRecycler.setLayoutManager(LinearLayoutManager(this))
        homePageItemAdapter = HomePageItemAdapter(this, this)
        binding.homeRecycler.setAdapter(homePageItemAdapter)
        if (sortBy == "Maturity Amount") {
            mainViewModel?.getOrderByMaturityAmount()?.also(observed::add)?.observe(this@MainActivity){ bankTables -> setOnData(bankTables) }
        } else if (sortBy == "Issue Date") {
            mainViewModel?.getOrderByIssueDate()?.also(observed::add)?.observe(this@MainActivity){ bankTables -> setOnData(bankTables) }
        } else if (sortBy == "Maturity Date") {
            mainViewModel?.getOrderByMaturityDate()?.also(observed::add)?.observe(this@MainActivity){ bankTables -> setOnData(bankTables) }
        }else{
            mainViewModel?.getBankData()?.also(observed::add)?.observe(this@MainActivity){ bankTables -> setOnData(bankTables) }
        }
    }

    /**
     * Toggles between the totals-and-list layout and the empty-state views. An empty list hides
     * the totals card entirely.
     */
    fun setOnData(bankTables: List<BankTable>) {
        if (bankTables.isEmpty()) {
            binding.cardTotalView.visibility = View.GONE
            binding.homeRecycler.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.viewAddFirstEntry.visibility = View.VISIBLE
        } else {
            binding.cardTotalView.visibility = View.VISIBLE
            // The deposit count is the size of the emitted list, so it always matches the rows
            // handed to the adapter.
            binding.totalFDS.text = bankTables.size.toString()
            binding.homeRecycler.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.viewAddFirstEntry.visibility = View.GONE
            homePageItemAdapter?.setBankFdList(bankTables)
        }
    }

    /**
     * Opens the fragment in add mode, with both flags false and no index. Any fragment already in
     * fragmentPlace is replaced.
     */
    private fun showFragment() {
        MixPanelUtils.track(this, "MainActivity", "Tap", "Add FD")
        val bundle = Bundle()
        bundle.putBoolean("isEdit", false)
        bundle.putBoolean("isDetailsViews", false)
        val addUpdateFDServiceFragment = AddUpdateFDServiceFragment()
        addUpdateFDServiceFragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.fragmentPlace, addUpdateFDServiceFragment, TAG_FRAGMENT)
        // Adding the transaction to the back stack lets back pop the fragment, and onBackPressed
        // then shows the add button again.
        ft.addToBackStack(null)
        ft.commit()
        binding.addFD.visibility = View.GONE
    }

    override fun onBackPressed() {
        val fragmentByTag =
            supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) as AddUpdateFDServiceFragment?
        if (fragmentByTag != null && fragmentByTag.isAdded) {
            binding.addFD.visibility = View.VISIBLE
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stores the current time in app preferences, then sets the greeting text and background from
     * the window it falls in. Each window includes its start and excludes its end. For example, a
     * time between the values for hours 9 and 12 gets good_morning and morning9pm.
     */
    private fun manageBackgroundByTimeZone() {

        // Get the current system time in milliseconds
        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        val appPrefInstance = Singleton.getAppPrefInstance(this@MainActivity)
        // Saved before any branch runs, so the stored time is written even when no window matches.
        appPrefInstance.currentTime = currentTimeInMillis
        val sixAm = DateUtils.getMillisecondsByTime(6)
        val nineAm = DateUtils.getMillisecondsByTime(9)
        val noon = DateUtils.getMillisecondsByTime(12)
        val threePm = DateUtils.getMillisecondsByTime(15)
        val fivePm = DateUtils.getMillisecondsByTime(17)
        val ninePm = DateUtils.getMillisecondsByTime(21)
        val midnight = DateUtils.getMillisecondsByTime(24)
        val threeAm = DateUtils.getMillisecondsByTime(3)
        if (sixAm <= currentTimeInMillis && currentTimeInMillis < nineAm) {
            //6 am to 9 am
            binding.textViewStatus.text = getString(R.string.good_morning)
            loadImage(R.drawable.bg_morming)
        } else if (nineAm <= currentTimeInMillis && currentTimeInMillis < noon) {
            //9 am to 12 pm
            binding.textViewStatus.text = getString(R.string.good_morning)
            loadImage(R.drawable.morning9pm)
        } else if (noon <= currentTimeInMillis && currentTimeInMillis < threePm) {
            //12pm to 3pm
            binding.textViewStatus.text = getString(R.string.good_noon)
            loadImage(R.drawable.morning12pm)
        } else if (threePm <= currentTimeInMillis && currentTimeInMillis < fivePm) {
            //3pm to 5pm
            binding.textViewStatus.text = getString(R.string.good_noon)
            loadImage(R.drawable.noon)
        } else if (fivePm <= currentTimeInMillis && currentTimeInMillis < ninePm) {
            //5pm to 9pm
            binding.textViewStatus.text = getString(R.string.good_evening)
            loadImage(R.drawable.evening)
        } else if (ninePm <= currentTimeInMillis && currentTimeInMillis < midnight) {
            //9pm to 12am
            binding.textViewStatus.text = getString(R.string.good_welcome)
            loadImage(R.drawable.night)
        } else if (midnight <= currentTimeInMillis && currentTimeInMillis < threeAm) {
            //12 am to 3am
            binding.textViewStatus.text = getString(R.string.good_welcome)
            loadImage(R.drawable.night12am)
        } else if (threeAm <= currentTimeInMillis && currentTimeInMillis < sixAm) {
            //3am to 6am
            binding.textViewStatus.text = getString(R.string.good_welcome)
            loadImage(R.drawable.after_noon_night)
        } else {
            // Reached when the time matches none of the windows above, and falls back to the
            // welcome greeting with the evening image.
            binding.textViewStatus.text = getString(R.string.good_welcome)
            loadImage(R.drawable.evening)
        }
    }

    /**
     * The image is loaded asynchronously through Glide and applied as the background of the
     * fragment container, not of the whole activity.
     */
    fun loadImage(drawable: Int) {
        Glide.with(this@MainActivity).load(drawable).into(object : CustomTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                binding.fragmentPlace.background = resource
            }

            // Clearing the load leaves the last background in place.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Opens the fragment in edit mode for the tapped deposit, passing its id as "index" with
     * isEdit true and isDetailsViews false.
     */
    override fun onItemClick(bankTable: BankTable) {
        MixPanelUtils.track(this, "MainActivity", "Tap", "Edit FD " + bankTable.id)
        System.out.println("ItemId==> " + bankTable.id)
        val bundle = Bundle()
        bundle.putInt("index", bankTable.id)
        bundle.putBoolean("isEdit", true)
        bundle.putBoolean("isDetailsViews", false)
        val addUpdateFDServiceFragment = AddUpdateFDServiceFragment()
        addUpdateFDServiceFragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.fragmentPlace, addUpdateFDServiceFragment, TAG_FRAGMENT)
        ft.addToBackStack(null)
        ft.commit()
        binding.addFD.visibility = View.GONE
    }

    /**
     * Same transaction as onItemClick, but with isEdit false and isDetailsViews true, so the
     * fragment opens the deposit in details mode.
     */
    override fun onItemViewClick(bankTable: BankTable) {
        MixPanelUtils.track(this, "MainActivity", "Tap", "Edit FD " + bankTable.id)
        val bundle = Bundle()
        bundle.putInt("index", bankTable.id)
        bundle.putBoolean("isEdit", false)
        bundle.putBoolean("isDetailsViews", true)
        val addUpdateFDServiceFragment = AddUpdateFDServiceFragment()
        addUpdateFDServiceFragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.fragmentPlace, addUpdateFDServiceFragment, TAG_FRAGMENT)
        ft.addToBackStack(null)
        ft.commit()
        binding.addFD.visibility = View.GONE
    }

    override fun toastMessage(`object`: Any) {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun loadAdMob() {
        TODO("Not yet implemented")
    }

    /**
     * Dispatches on the clicked view's id. Only addFD, shortBy and settings do anything, and other
     * ids are ignored.
     */
    override fun onClicked(view: View) {
        val id = view.id
        if (id == R.id.addFD) {
            MixPanelUtils.track(this, "Dashboard", "Tap", "Add FD")
            showFragment()
        } else if (id == R.id.shortBy) {
            MixPanelUtils.track(this, "Dashboard", "Tap", "Sort By")
            val popupMenu = PopupMenu(this, binding.shortBy)
            popupMenu.menuInflater.inflate(R.menu.sort_menu, popupMenu.menu)
            // Each menu choice reloads data with the matching sort label. Unknown items change
            // nothing, but the click is still reported as handled.
            popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.issueDateMenu -> fetchHomePageData("Issue Date")
                        R.id.maturityDateMenu -> fetchHomePageData("Maturity Date")
                        R.id.maturityAmountMenu -> fetchHomePageData("Maturity Amount")
                    }
                    return true
                }
            })
            popupMenu.show()
        } else if (id == R.id.settings) {
            MixPanelUtils.track(this, "Dashboard", "Tap", "Setting")
            // The request code must match the check in onActivityResult.
            startActivityForResult(
                Intent(this, SettingsActivity::class.java),
                Keys.SETTINGS_LANGUAGE
            )
        }
    }

    @Suppress("DEPRECATION")
    fun onLanguageSelection() {
        binding.textView.setText(R.string.hi)
        binding.settings.setText(R.string.settings)
        binding.addFD.setText(R.string.add_your_deposit_details)
        binding.shortBy.setText(R.string.sort_by)
        binding.textAddFirstEntry.setText(R.string.add_your_first_entry)
        binding.totalPrincipalText.setText(R.string.total_principal_amount)
        binding.totalMaturityText.setText(R.string.total_maturity_amount)
        binding.totalFdsText.setText(R.string.total_fds)
        manageBackgroundByTimeZone()
    }

    /**
     * Acts only on the settings request code with RESULT_OK. A null data intent leaves both flags
     * false.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Keys.SETTINGS_LANGUAGE && resultCode == RESULT_OK) {
            val isLanguageChange: Boolean =
                data?.getBooleanExtra("isLanguageChange", false) ?: false
            val isCurrencyChanged: Boolean =
                data?.getBooleanExtra("isCurrencyChanged", false) ?: false
            if (isLanguageChange) {
                languageChanged()
            }
            if (isCurrencyChanged) {
                // Reloading with "All" redraws the totals with the new symbol and returns the list
                // to the unsorted query.
                fetchHomePageData("All")
            }
        }
    }

    /**
     * Reapplies the locale first, so that the string resources set by onLanguageSelection resolve
     * in the new language.
     */
    private fun languageChanged() {
        setLocale(this@MainActivity)
        onLanguageSelection()
        manageBackgroundByTimeZone()
    }
}
