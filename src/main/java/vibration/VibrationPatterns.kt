package vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The short buzz given on a long press. */
object VibrationPatterns {
    @RequiresApi(Build.VERSION_CODES.O)
    fun defaultEffect(): VibrationEffect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
}
