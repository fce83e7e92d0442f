package com.ralterix.android.moneysavehelper.ui.screen

import android.Manifest
import android.app.Application
import android.provider.MediaStore
import com.ralterix.android.moneysavehelper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactServiceTest {
    @Test
    fun theQrImageIsSavedToTheGalleryOnceStorageIsGranted() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val contact = Robolectric.buildActivity(ContactServiceActivity::class.java).setup().get()
        contact.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        ShadowLooper.idleMainLooper()

        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("qr"))
        assertEquals("已保存到手机相册", ShadowToast.getTextOfLatestToast())
        assertTrue(contact.isFinishing)
    }
}
