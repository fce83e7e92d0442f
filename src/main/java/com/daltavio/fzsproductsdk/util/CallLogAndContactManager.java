/*
 * Lets a screen pick a phone contact and reads the phone numbers of the chosen one. A
 * chooseContact overload starts the system contact picker with ACTION_PICK, returning false if the
 * launch throws. The matching chooseContactActivityForResult then queries the returned contact URI
 * and hands the cursor to getContactPhone. getContactPhone lists the contact's numbers, normalises
 * each one, and looks up a display name for each through getContactNameByPhoneNumber, which uses
 * the application context from AppManager.
 */
package com.daltavio.fzsproductsdk.util;

import app.log.AppLogger;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.bean.entity.Contacts;

import java.util.ArrayList;
import java.util.List;

public class CallLogAndContactManager {

    private static CallLogAndContactManager mInstance = null;

    private boolean isAddSystemContact = false;

    /**
     * The lazy creation has no locking, so two threads calling at once could each build an
     * instance.
     */
    public static CallLogAndContactManager getInstance() {
        if (mInstance == null) {
            mInstance = new CallLogAndContactManager();
        }
        return mInstance;
    }

    private CallLogAndContactManager() {

    }

    /**
     * The Activity and Fragment pickers that take no code use this request code; the two-argument
     * result handler accepts only this code.
     */
    public static final int REQUEST_CODE_CHOOSE_CONTACT = 52611;

    public static final int REQUEST_CODE_QUERY_CONTACT = 51611;

    /**
     * 选择联系人
     *
     * @return 启动界面成功-true
     */
    public static boolean chooseContact(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // Any Throwable, such as no app handling the pick intent, is logged and reported as
            // false instead of crashing the caller.
            activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_CONTACT);
            return true;
        } catch (Throwable e) {
            AppLogger.error(Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * 选择联系人返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    public static List<Contacts> chooseContactActivityForResult(Activity activity, int requestCode, int resultCode, Intent data) {
        List<Contacts> contacts = new ArrayList<Contacts>();
        // Cancelled picks, other request codes and null data all return the empty list silently; a
        // toast is shown only when the URI or cursor is null.
        if (requestCode == REQUEST_CODE_CHOOSE_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            Uri contactData = data.getData();
            if (contactData != null) {
                Cursor cursor = null;
                try {
                    cursor = activity.getContentResolver().query(contactData, null, null, null, null);
                } catch (CursorIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                if (cursor != null) {
                    cursor.moveToFirst();
                    // Only the first row of the picked contact is used; an empty cursor yields the
                    // empty list.
                    if (cursor.moveToFirst()) {
                        contacts = getContactPhone(activity, cursor);
                    }
                    ToolUtil.closeCursor(cursor);
                } else {
                    ToastUtil.GetInstance().showShortToast(activity.getString(R.string.read_contact_failed));
                }
            } else {
                ToastUtil.GetInstance().showShortToast(activity.getString(R.string.read_contact_failed));
            }
        }
        return contacts;
    }

    /**
     * This overload lets the caller choose the request code; pair it with the three-argument
     * result handler, which does not check the code.
     */
    public static boolean chooseContact(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Throwable e) {
            AppLogger.error(Log.getStackTraceString(e));
            return false;
        }
    }

    public static List<Contacts> chooseContactActivityForResult(Activity activity, int resultCode, Intent data) {
        List<Contacts> contacts = new ArrayList<Contacts>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri contactData = data.getData();
            if (contactData != null) {
                Cursor cursor = null;
                try {
                    cursor = activity.getContentResolver().query(contactData, null, null, null, null);
                } catch (CursorIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                if (cursor != null) {
                    cursor.moveToFirst();
                    if (cursor.moveToFirst()) {
                        contacts = getContactPhone(activity, cursor);
                    }
                    ToolUtil.closeCursor(cursor);
                } else {
                    ToastUtil.GetInstance().showShortToast(activity.getString(R.string.read_contact_failed));
                }
            } else {
                ToastUtil.GetInstance().showShortToast(activity.getString(R.string.read_contact_failed));
            }
        }
        return contacts;
    }

    public static boolean chooseContact(Fragment fragment) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            fragment.startActivityForResult(intent, REQUEST_CODE_CHOOSE_CONTACT);
            return true;
        } catch (Throwable e) {
            AppLogger.error(Log.getStackTraceString(e));
            return false;
        }
    }


    /**
     * The cursor must already be positioned on a contact row. If HAS_PHONE_NUMBER is 0, the list
     * is empty and the cursor is left open for the caller.
     */
    public static List<Contacts> getContactPhone(Activity mactivity, Cursor cursor) {
        List<Contacts> contactList = new ArrayList<Contacts>();
        int phoneColumn = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
        int phoneNum = cursor.getInt(phoneColumn);
        if (phoneNum > 0) {
            // 获得联系人的ID号
            int idColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            String contactId = cursor.getString(idColumn);
            // 获得联系人电话的cursor
            Cursor phone = mactivity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
            // Phone rows are filtered by the contact's _ID. Each matching number becomes one
            // Contacts entry, so a contact with two numbers gives two entries.
            if (phone != null && phone.moveToFirst()) {
                for (; !phone.isAfterLast(); phone.moveToNext()) {
                    int index = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String phoneNumber = phone.getString(index);
                    AppLogger.error("phoneNumber:" + phoneNumber);
                    // For example, "+86 138-0000-0000" becomes "13800000000" before
                    // NumberUtils.getNumber is applied.
                    String number = phoneNumber.replace("+86", "");
                    number = number.replace("-", "");
                    number = number.replace(" ", "");
                    number = NumberUtils.getNumber(number);
                    // The name lookup uses the raw number, not the normalised one.
                    String phoneName = getContactNameByPhoneNumber(phoneNumber);
                    AppLogger.error("phoneName:" + phoneName);
                    Contacts contacts = new Contacts();
                    //获取联系人姓名
                    contacts.setContactName(phoneName);
                    //获取联系人电话
                    contacts.setContactNumber(number);
                    contactList.add(contacts);
                }
            }
            ToolUtil.closeCursor(phone);
            // The caller's cursor is closed here as well, and the caller then passes it to
            // ToolUtil.closeCursor again.
            ToolUtil.closeCursor(cursor);
        }
        return contactList;
    }

    /**
     * 根据电话号码取得联系人姓名
     */
    public static String getContactNameByPhoneNumber(String address) {
        // An empty or null number returns "" without querying.
        if (TextUtils.isEmpty(address)) {
            String names = "";
            return names;
        }
        Cursor cursor = null;
        try {
            // 查询电话号码

            ContentResolver mResolver = AppManager.getAppManager().getContext().getContentResolver();

            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.PhoneLookup.NUMBER};

            // PhoneLookup matches by phone number. The number is URI-encoded so that characters
            // such as "+" or spaces stay part of the path.
            cursor = mResolver.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address)), projection, null, null, null);
            String names = "";
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first matching contact's display name is returned; no match gives "".
                names = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
            return names;
        } catch (Exception e) {
            // A failed query is logged and falls through to return "". The finally block closes
            // the cursor on every path.
            AppLogger.error(Log.getStackTraceString(e));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        String names = "";
        return names;
    }
}
