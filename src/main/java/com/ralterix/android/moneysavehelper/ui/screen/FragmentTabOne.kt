/*
 * Inflates FragmentTabOneBinding and returns its root; the lifecycle overrides only call super, so
 * the screen has no behaviour beyond its layout.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralterix.android.moneysavehelper.databinding.FragmentTabOneBinding

class FragmentTabOne : Fragment() {
  /**
   * Assigned in onCreateView; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding : FragmentTabOneBinding
  
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentTabOneBinding.inflate(layoutInflater)
    
    return binding.root
  }
  
  override fun onDestroy() {
    super.onDestroy()
    
  }

  override fun onPause() {
    super.onPause()
    
  }

  override fun onResume() {
    super.onResume()
    
  }
  
  
}
