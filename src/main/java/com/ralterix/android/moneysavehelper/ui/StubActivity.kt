/*
 * Hosts one fragment chosen by class name, passes the intent extras to it as arguments, and closes
 * when its view model emits. start stores the name under "clazz" and lets the caller fill a Bundle
 * that is merged into the extras. onCreate adds the fragment only on first creation, then finishes
 * the activity on any event from eventFlow.
 */
package com.ralterix.android.moneysavehelper.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.moneysavehelper.R

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class StubActivity : FragmentActivity() {
    companion object {
        /**
         * The callback fills a new Bundle that putExtras adds after "clazz", so a "clazz" key
         * written by the callback replaces the class name.
         */
        fun start(context: Context, clazzName: String, callback: ((Bundle) -> Unit)? = null) {
            val intent = Intent(context, StubActivity::class.java)
            intent.putExtra("clazz", clazzName)
            if (callback != null) {
                val bundle = Bundle()
                callback(bundle)
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: StubViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setContentView(R.layout.v)
        val clazzName = intent.getStringExtra("clazz") ?: ""
        // After recreation the fragment manager restores the fragment, so none is added here; an
        // empty name leaves the container empty.
        if (savedInstanceState == null && clazzName.isNotEmpty()) {
            val extras = intent.extras
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.z0, createFragment(clazzName).apply {
                    // The arguments are all the extras, including the "clazz" entry.
                    extras?.let {
                        arguments = it
                    }
                }, clazzName)
            }.commitAllowingStateLoss()
        }
        // Any emission finishes the activity, whatever its value; collection runs while the
        // activity's lifecycle scope is alive.
        lifecycleScope.launch {
            viewModel.eventFlow.collectLatest {
                finish()
            }
        }

    }
}
