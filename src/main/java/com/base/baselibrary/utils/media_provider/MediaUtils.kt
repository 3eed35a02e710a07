/*
 * Queries a content provider and turns each cursor row into an instance of a MediaModelBase
 * subclass. getMedia reads the URI from a throwaway instance, walks the cursor from first row to
 * last, and keeps the rows the filter accepts. Each row is built by reflection: getRow copies the
 * columns named by MediaInfo annotations into fields, and mappingField writes each value according
 * to the field's type.
 */
package com.base.baselibrary.utils.media_provider

import android.content.Context
import android.database.Cursor
import java.lang.reflect.Field

fun <T : MediaModelBase> Context.getMedia(
    clz: Class<T>,
    onCheckIfAddItem: (T) -> Boolean = { true },
    projection: Array<String>? = null,
    selection: String? = null,
    selectArgs: Array<String>? = null,
    sortOrder: String? = null
): MutableList<T> {
    // A fresh instance is created only to read its URI, so the class needs a no-argument
    // constructor.
    val uri = clz.newInstance().getUri()
    val cursor = contentResolver.query(
            uri,
            projection,
            selection,
            selectArgs,
            sortOrder
    )



    val data: MutableList<T> = mutableListOf()
    try {
        cursor?.moveToFirst()
        // If the cursor is null, this comparison is null rather than false, so the loop is skipped
        // and an empty list is returned.
        while (cursor?.isAfterLast == false) {
            val item = cursor.getRow(clz)
            if(onCheckIfAddItem(item)){
                data.add(item)
            }
            cursor.moveToNext()
        }
    } finally {
        cursor?.close()
    }
    return data
}

// Fills the fields annotated with MediaInfo from the matching columns of the current row.
private fun <T : MediaModelBase> Cursor.getRow(clz: Class<T>): T {
    val instance = clz.newInstance()
    for (f in instance::class.java.declaredFields) {
        f.isAccessible = true
        val fieldAnnotation = f.getAnnotation(MediaInfo::class.java)
        if (fieldAnnotation != null) {
            val index = getColumnIndex(fieldAnnotation.getFieldName)
            mappingField(this, index, f, instance)
        }
    }
    return instance
}

private fun <T : MediaModelBase> mappingField(cursor: Cursor, index: Int, f: Field, t: T) {
    val type = f.type
    // Fields of any other type keep their default value.
    when (type) {
        Int::class.javaPrimitiveType -> {
            f.setInt(t, cursor.getInt(index))
        }
        String::class.java -> {
            f.set(t, cursor.getString(index))
        }
        Float::class.javaPrimitiveType -> {
            f.setFloat(t, cursor.getFloat(index))
        }
        Long::class.javaPrimitiveType -> {
            f.setLong(t, cursor.getLong(index))
        }
    }


}
