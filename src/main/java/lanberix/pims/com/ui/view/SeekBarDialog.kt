/*
 * A bottom sheet with a title, a seek bar started at a given position and a close button. The
 * caller's onSeekTo callback receives the chosen position only when the user lets go of the bar.
 */
package lanberix.pims.com.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanberix.pims.com.R

class SeekBarDialog(context: Context, theme: Int, titleStr: String,
                    curPos: Int,
                    onSeekTo: (position: Int) -> Unit) : BottomSheetDialog(context, theme) {
        private val titleString: String = titleStr
        private val curPosition: Int = curPos

        init {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet_seek_bar, null)
            setContentView(view)

            view.findViewById<TextView>(R.id.title).text = titleString
            val seekBar: SeekBar = view.findViewById(R.id.seekBar)
            // Set before the listener is attached, and the listener ignores onProgressChanged
            // anyway, so this starting value never triggers onSeekTo.
            seekBar.progress = curPosition
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(p0: SeekBar?) {

                }
                // Fires once per drag. Moving from 10 to 40 calls onSeekTo(40) once, not once for
                // every step in between.
                override fun onStopTrackingTouch(p0: SeekBar?) {
                    if (p0 != null) {
                        onSeekTo(p0.progress)
                    }
                }
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                }
            })

            val btn = view.findViewById<Button>(R.id.close)
            btn.setOnClickListener {
                dismiss()
            }
        }
}
