/*
 * Exercises small helpers that need Android classes: Bundle and map conversions, Bundleable lists
 * and sparse arrays, a growable byte buffer, a content-provider lookup, a pending-request map,
 * byte-range URIs that merge, and a string cipher. Item and OaidContent are test doubles. Item
 * round-trips one int through a Bundle, and OaidContent answers any query with one fixed row, so
 * the lookup has something to find once the provider is installed. Tests assert results, including
 * the null, fallback or exception each helper gives on bad input.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import com.google.common.collect.ImmutableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The library pieces that run on Android classes, one test per job, grouped by file.
@RunWith(RobolectricTestRunner::class)
class AndroidPiecesTest {

    /**
     * The smallest Bundleable: one int under "n", read back by the Creator in the conversion test.
     */
    private class Item(val n: Int) : Bundleable {
        override fun toBundle() = Bundle().apply { putInt("n", n) }
    }

    /**
     * Installed by Robolectric.setupContentProvider only after the lookups expected to return
     * null, so those lookups run with no provider present.
     */
    class OaidContent : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores every argument and returns a new one-row cursor on each call, with the value the
         * test expects under the single column.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("device_ids_grndid")).apply { addRow(arrayOf("oaid-42")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    // BundleConverters
    @Test
    fun bundlesAndStringMapsConvertBothWays() {
        val bundle = Bundle().apply { putString("a", "x"); putInt("b", 5) }
        // Only string values survive: "b" holds an int and is left out of both maps.
        assertEquals(hashMapOf("a" to "x"), BundleConverters.bundleToMap(bundle))
        assertEquals(ImmutableMap.of("a", "x"), BundleConverters.toImmutableMap(bundle))
        assertTrue(BundleConverters.toImmutableMap(Bundle.EMPTY).isEmpty())
        assertEquals("v", BundleConverters.mapToBundle(mapOf("k" to "v")).getString("k"))
        // The reverse direction accepts string values only; an int value fails with
        // ClassCastException rather than being converted.
        assertThrows(ClassCastException::class.java) { BundleConverters.mapToBundle(mapOf("k" to 1)) }
    }

    @Test
    fun bundleablesConvertAsListsAndSparseArrays() {
        val creator = Bundleable.Creator { Item(it.getInt("n")) }
        val bundles = BundleConverters.toBundleList(listOf(Item(1), Item(2)))
        // Items go to bundles and back through the creator in order, so 1 and 2 come back as 1 and
        // 2.
        assertEquals(listOf(1, 2), BundleConverters.mapBundleList(creator, bundles).map { (it as Item).n })
        val sparse = SparseArray<Item>().apply { put(3, Item(3)); put(9, Item(9)) }
        val back = BundleConverters.mapBundleSparseArray(creator, BundleConverters.toBundleSparseArray(sparse))
        // SparseArray keeps its keys sorted, so with keys 3 and 9, index 1 is key 9. The round
        // trip keeps both keys and values.
        assertEquals(9, back.keyAt(1))
        assertEquals(9, (back.valueAt(1) as Item).n)
    }

    @Test
    fun bundleLookupsFallBackToTheDefault() {
        val inner = Bundle()
        val fallback = Bundle()
        val bundle = Bundle().apply { putBundle("in", inner); putString("s", "x") }
        assertSame(inner, BundleConverters.getBundleOrDefault(bundle, "in", fallback))
        // "s" exists but holds a String, so the fallback is returned instead of failing a cast. A
        // missing key does the same for integer lists.
        assertSame(fallback, BundleConverters.getBundleOrDefault(bundle, "s", fallback))
        val numbers = arrayListOf(1)
        assertSame(numbers, BundleConverters.getIntegerArrayListOrDefault(bundle, "missing", numbers))
        BundleConverters.attachClassLoader(bundle)
        assertSame(BundleConverters::class.java.classLoader, bundle.classLoader)
        // A null bundle is accepted and must not throw.
        BundleConverters.attachClassLoader(null)
    }

    // CountedTask
    @Test
    fun countedTaskGrowsItsBufferOnDemand() {
        val task = CountedTask()
        // The first call sizes the buffer for 16 bytes. After those 16 are written, the second
        // call must keep the bytes and the position while adding room for 8 more, so capacity
        // reaches at least 24.
        task.ensureSpaceForWrite(16)
        task.data!!.put(ByteArray(16))
        task.ensureSpaceForWrite(8)
        assertEquals(16, task.data!!.position())
        assertTrue(task.data!!.capacity() >= 24)
    }

    // OaidProvider
    @Test
    fun oaidComesFromTheRegisteredProvider() {
        val context = RuntimeEnvironment.getApplication()
        // A null context and an app with no matching provider both give null instead of throwing.
        assertNull(OaidProvider().getOaid(null))
        assertNull(OaidProvider().getOaid(context))
        // The authority must match the one OaidProvider queries; the value then comes from
        // OaidContent's single row.
        Robolectric.setupContentProvider(OaidContent::class.java, "cn.nubia.provider.deviceid.dataid")
        assertEquals("oaid-42", OaidProvider().getOaid(context))
    }

    // PendingRequests
    @Test
    fun cancelRemovesThePendingRequest() {
        @Suppress("UNCHECKED_CAST")
        (PendingRequests.pendingRequests as MutableMap<Any, Any>)["req"] = Any()
        PendingRequests.cancel("req", 0, "memo", null)
        assertFalse(PendingRequests.pendingRequests.containsKey("req"))
    }

    // RangedUri
    @Test
    fun adjacentRangesOfOneResourceMerge() {
        val base = "http://media.test/v/"
        // head is relative and resolves against base, so it names the same resource as tail's
        // absolute URI.
        val head = RangedUri("seg.mp4", 0, 100)
        val tail = RangedUri("http://media.test/v/seg.mp4", 100, 50)
        val merged = RangedUri("http://media.test/v/seg.mp4", 0, 150)
        // 0 + 100 is where tail starts, so the ranges join into 0 to 150 whichever side coalesce
        // is called on.
        assertEquals(merged, head.coalesce(tail, base))
        assertEquals(merged, tail.coalesce(head, base))
        // A length of -1 means open-ended: a range from 100 to the end, joined after 0 to 100,
        // gives one open range from 0.
        assertEquals(RangedUri("http://media.test/v/seg.mp4", 0, -1), RangedUri("seg.mp4", 100, -1).coalesce(head, base))
        assertEquals(Uri.parse("http://media.test/v/seg.mp4"), head.toUri(base))
    }

    @Test
    fun gapsOverlapsAndOtherResourcesDoNotMerge() {
        val base = "http://media.test/v/"
        val head = RangedUri("seg.mp4", 0, 100)
        // A start at 150 leaves a gap after 100, and a start at 50 overlaps. Both return null, as
        // do another file and a null argument.
        assertNull(head.coalesce(RangedUri("seg.mp4", 150, 50), base))
        assertNull(head.coalesce(RangedUri("seg.mp4", 50, 100), base))
        assertNull(head.coalesce(RangedUri("other.mp4", 100, 50), base))
        assertNull(head.coalesce(null, base))
    }

    // TripleDesCipher
    @Test
    fun cipherRoundTripsAndFailsSoftOnABadKey() {
        val key = "0123456789abcdefghijklmn"
        // The key has 24 characters and the IV 8. The output differs from the input and decrypts
        // back, degree sign included.
        val sealed = TripleDesCipher.encryptString(key, "level 1.5°", "iv-12345")
        assertNotEquals("level 1.5°", sealed)
        assertEquals("level 1.5°", TripleDesCipher.decryptString(key, sealed, "iv-12345"))
        // A key that is too short makes both calls return null rather than throw.
        assertNull(TripleDesCipher.encryptString("short", "level", "iv-12345"))
        assertNull(TripleDesCipher.decryptString("short", sealed, "iv-12345"))
    }
}
