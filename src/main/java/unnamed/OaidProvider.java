/*
 * Reads an OAID string from a fixed content provider URI, returning the first row's
 * device_ids_grndid column; a null context, a null cursor or an empty result gives null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class OaidProvider implements OaidSource {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String oaid = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return oaid;
    }
}
