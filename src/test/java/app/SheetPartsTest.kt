package app

import android.os.Parcel
import android.view.View
import app.ui.sheet.BottomSheetDragCallback
import app.ui.sheet.SheetSavedState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SheetPartsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bottomSheetDragCallbackCapturesClampsAndPicksTheReleaseState() {
        val sheet = BottomSheetBehavior<View>().apply { D = 100; G = 600; E = 200; T = 1000; e = 100; d = 500 }
        val child = View(context)
        sheet.U = WeakReference(child)
        val callback = BottomSheetDragCallback(sheet)
        fun at(top: Int) = child.apply { layout(0, top, 100, top + 100) }

        assertTrue(callback.tryCaptureView(0, child))
        assertFalse(callback.tryCaptureView(0, View(context)))
        sheet.K = false
        callback.onViewDragStateChanged(1)
        assertEquals(4, sheet.L)
        sheet.K = true
        callback.onViewDragStateChanged(1)
        assertEquals(1, sheet.L)
        assertFalse(callback.tryCaptureView(0, child))
        sheet.L = 4
        sheet.a0 = true
        assertFalse(callback.tryCaptureView(0, child))

        assertEquals(100, callback.clampViewPositionVertical(child, 50))
        assertEquals(600, callback.clampViewPositionVertical(child, 700))
        sheet.I = true
        assertEquals(700, callback.clampViewPositionVertical(child, 700))

        callback.onViewReleased(at(300), 0f, -10f)
        assertEquals(3, sheet.L)
        callback.onViewReleased(at(650), 0f, 2000f)
        assertEquals(5, sheet.L)
        callback.onViewReleased(at(300), 0f, 0f)
        assertEquals(3, sheet.L)
        sheet.b = false
        sheet.I = false
        callback.onViewReleased(at(300), 0f, -10f)
        assertEquals(6, sheet.L)
        callback.onViewReleased(at(500), 0f, 10f)
        assertEquals(4, sheet.L)
    }

    @Test
    fun sheetSavedStateSurvivesAParcelRoundTrip() {
        val sheet = BottomSheetBehavior<View>().apply { L = 6; e = 120; b = false; I = true; J = true }
        val parcel = Parcel.obtain()
        SheetSavedState(android.view.AbsSavedState.EMPTY_STATE, sheet).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = SheetSavedState.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(listOf(6, 120), listOf(restored.state, restored.peekHeight))
        assertEquals(listOf(false, true, true), listOf(restored.fitToContents, restored.hideable, restored.skipCollapsed))
    }
}
