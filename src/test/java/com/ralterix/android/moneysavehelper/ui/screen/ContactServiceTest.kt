/*
 * Robolectric tests for the contact service screen and dialog. The first test grants the media
 * read permissions and taps btnConfirm on ContactServiceActivity. It then checks for a single JPEG
 * insert into MediaStore's external images, a toast and the activity finishing. The second test
 * shows DialogUtils.showContactServiceDialog on a bare FragmentActivity and finds its buttons by
 * their visible text.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.Manifest
import android.app.Application
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactServiceTest {
    @Test
    fun theQrImageIsSavedToTheGalleryOnceStorageIsGranted() {
        val app = RuntimeEnvironment.getApplication()
        // Both media read permissions are granted up front, so the save path runs without asking
        // for permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val contact = Robolectric.buildActivity(ContactServiceActivity::class.java).setup().get()
        contact.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        // Runs queued main-thread work, so the save and its toast have finished before the checks
        // below.
        ShadowLooper.idleMainLooper()

        // single() fails on zero or more than one insert, so this checks that the image was
        // written exactly once.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // Only the start of the display name is fixed. Whatever follows "qr" is not checked.
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("qr"))
        assertEquals("已保存到手机相册", ShadowToast.getTextOfLatestToast())
        assertTrue(contact.isFinishing)
    }

    @Test
    fun theContactDialogsButtonsDoWhatTheySay() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var saves = 0
        // The callback counts how often the save button runs it.
        DialogUtils.showContactServiceDialog(host) { saves++ }
        val dialog = ShadowDialog.getLatestDialog()
        // Searches the dialog's decor view for views showing exactly this text. single() fails if
        // the text is missing or appears twice.
        val button = { label: String -> ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.single() }
        button("保存二维码").performClick()
        assertEquals(1, saves)
        // Saving leaves the dialog open. Only the close button dismisses it.
        assertTrue(dialog.isShowing)
        button("关闭").performClick()
        assertFalse(dialog.isShowing)
    }
}
