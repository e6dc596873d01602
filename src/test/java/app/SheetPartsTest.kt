/*
 * Robolectric tests of the bottom sheet drag callback and of SheetSavedState. For the callback
 * they check which views it captures, how it clamps drag positions and which state a release
 * settles on. For SheetSavedState they check that state, peek height and three flags survive a
 * Parcel.
 */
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
        // Expanded top is 100, half-expanded 200 and collapsed 600, in a parent 1000 high; flings
        // count from a speed of 500.
        val sheet = BottomSheetBehavior<View>().apply { fitToContentsOffset = 100; collapsedOffset = 600; halfExpandedOffset = 200; parentHeight = 1000; peekHeight = 100; significantVelocityThreshold = 500 }
        val child = View(context)
        sheet.viewRef = WeakReference(child)
        val callback = BottomSheetDragCallback(sheet)
        fun at(top: Int) = child.apply { layout(0, top, 100, top + 100) }

        assertTrue(callback.tryCaptureView(0, child))
        assertFalse(callback.tryCaptureView(0, View(context)))
        sheet.draggable = false
        // A drag start (helper state 1) on a non-draggable sheet sends it to collapsed, 4. When
        // the sheet is draggable it becomes dragging, 1.
        callback.onViewDragStateChanged(1)
        assertEquals(4, sheet.state)
        sheet.draggable = true
        callback.onViewDragStateChanged(1)
        assertEquals(1, sheet.state)
        // Capture is refused while already dragging, and also when collapsed while a scrolling
        // child is being touched.
        assertFalse(callback.tryCaptureView(0, child))
        sheet.state = 4
        sheet.touchingScrollingChild = true
        assertFalse(callback.tryCaptureView(0, child))

        // Tops clamp to the range 100 through 600. Once the sheet is hideable, 700, below the
        // collapsed top, passes.
        assertEquals(100, callback.clampViewPositionVertical(child, 50))
        assertEquals(600, callback.clampViewPositionVertical(child, 700))
        sheet.hideable = true
        assertEquals(700, callback.clampViewPositionVertical(child, 700))

        // An upward release at 300 expands, 3. A 2000 downward fling past collapsed hides, 5. A
        // still release at 300, nearer 100 than 600, expands.
        callback.onViewReleased(at(300), 0f, -10f)
        assertEquals(3, sheet.state)
        callback.onViewReleased(at(650), 0f, 2000f)
        assertEquals(5, sheet.state)
        callback.onViewReleased(at(300), 0f, 0f)
        assertEquals(3, sheet.state)
        sheet.fitToContents = false
        sheet.hideable = false
        // Without fit-to-contents, an upward release at 300 stops half-expanded, 6. A slow
        // downward release at 500, nearer 600 than 200, collapses, 4.
        callback.onViewReleased(at(300), 0f, -10f)
        assertEquals(6, sheet.state)
        callback.onViewReleased(at(500), 0f, 10f)
        assertEquals(4, sheet.state)
    }

    @Test
    fun sheetSavedStateSurvivesAParcelRoundTrip() {
        val sheet = BottomSheetBehavior<View>().apply { state = 6; peekHeight = 120; fitToContents = false; hideable = true; skipCollapsed = true }
        val parcel = Parcel.obtain()
        SheetSavedState(android.view.AbsSavedState.EMPTY_STATE, sheet).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = SheetSavedState.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(listOf(6, 120), listOf(restored.state, restored.peekHeight))
        assertEquals(listOf(false, true, true), listOf(restored.fitToContents, restored.hideable, restored.skipCollapsed))
    }
}
