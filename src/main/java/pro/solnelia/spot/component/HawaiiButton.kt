/*
 * Defines two outlined buttons that differ only in color: a confirm button filled with the theme
 * colors colorText1 and colorScreen, and a dismiss button in light gray with white text. Both use
 * a 4.dp rounded shape and the default font, and pass clicks straight to the caller's onClick.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pro.solnelia.spot.ui.theme.colorScreen
import pro.solnelia.spot.ui.theme.colorText1
import pro.solnelia.spot.ui.theme.defaultFont

/**
 * The disabled colors repeat the enabled ones, so the button looks the same in either state; the
 * border is also drawn in its disabled style.
 */
@Composable
public fun HawaiiButtonConfirm(
    title: String,
    onClick: () -> Unit
) = OutlinedButton(
    onClick = onClick,
    shape = RoundedCornerShape(4.dp),
    colors = ButtonColors(
        containerColor = colorText1,
        contentColor = colorScreen,
        disabledContainerColor = colorText1,
        disabledContentColor = colorScreen
    ),
    border = ButtonDefaults.outlinedButtonBorder(enabled = false)
) {
    Text(text = title, fontFamily = defaultFont)
}

/**
 * Used as the secondary action next to HawaiiButtonConfirm, with the same shape and border.
 */
@Composable
public fun HawaiiButtonDismiss(
    title: String,
    onClick: () -> Unit
) = OutlinedButton(
    onClick = onClick,
    shape = RoundedCornerShape(4.dp),
    colors = ButtonColors(
        containerColor = Color.LightGray,
        contentColor = Color.White,
        disabledContainerColor = Color.LightGray,
        disabledContentColor = Color.White
    ),
    border = ButtonDefaults.outlinedButtonBorder(enabled = false)
) {
    // The title is shown exactly as passed, in the shared defaultFont.
    Text(text = title, fontFamily = defaultFont)
}
