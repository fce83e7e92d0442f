// Stand-in for QMUI arch's QMUIActivity (com.qmuiteam:arch, not served): the base activity the
// app's screens extend; here a plain AppCompatActivity.
package com.qmuiteam.qmui.arch

import androidx.appcompat.app.AppCompatActivity

open class QMUIActivity : AppCompatActivity()
