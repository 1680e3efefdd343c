/*
 * Static conversions between column-friendly values and richer Java types: int arrays and lists to
 * and from comma-joined strings through Room's StringUtil, and Date or Firebase Timestamp to and
 * from epoch milliseconds as Long. Null inputs give null on the date paths and an empty array or
 * list on the string-to-int paths.
 */
package com.cyrolia.whatsapp.db;

import com.google.firebase.Timestamp;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LocalDbConverters {
    public static int[] stringToIntArray(String data) {
        if (data == null) {
            return new int[0];
        }
        // For example "3,7,12" becomes the list [3, 7, 12], which is then unboxed element by
        // element into the array.
        List<Integer> list = StringUtil.splitToIntList(data);
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    public static List<Integer> stringToIntList(String data) {
        if (data == null) return Collections.emptyList();
        return StringUtil.splitToIntList(data);
    }

    public static String intArrayToString(int[] intArray) {
        List<Integer> list = new ArrayList<>();
        // A null array is handled as empty, so it is stored the same way as an empty array.
        if (intArray != null) {
            for (int i = 0; i < intArray.length; i++) {
                list.add(intArray[i]);
            }
        }
        return intListToString(list);
    }

    public static String intListToString(List<Integer> intArray) {
        return StringUtil.joinIntoString(intArray);
    }

    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Long toLong(Timestamp timestamp) {
        // Only millisecond precision survives, because the Timestamp is converted through Date.
        return timestamp == null ? null : timestamp.toDate().getTime();
    }

    public static Timestamp toTimestamp(Long timestamp) {
        return timestamp == null ? null : new Timestamp(new Date(timestamp));
    }

    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }
}
