/*
 * Builds color sets for outlined text fields and switches from the theme's panel and text colors
 * plus fixed grays; callers pass each result as the colors argument of the matching Material3
 * component.
 */
package pro.solnelia.spot.component.common

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import pro.solnelia.spot.ui.theme.colorPanel
import pro.solnelia.spot.ui.theme.colorText1

/**
 * Both containers use the panel color, so focus shows only through border, label and text color
 * changes; entries not set here keep the Material3 defaults.
 */
@Composable
fun KitTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = Color.DarkGray,
    focusedContainerColor = colorPanel,
    unfocusedContainerColor = colorPanel,
    cursorColor = Color.DarkGray,
    selectionColors = TextSelectionColors(
        handleColor = colorText1,
        backgroundColor = Color.LightGray
    ),
    focusedBorderColor = colorText1,
    unfocusedBorderColor = Color.LightGray,
    focusedLabelColor = colorText1
)

/**
 * Only checked and unchecked thumb and track colors plus the disabled checked state are set here;
 * the disabled unchecked state and the border colors stay as SwitchDefaults gives them.
 */
@Composable
fun KitSwitchColors(): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = Color.White,
    checkedTrackColor = colorText1,
    uncheckedThumbColor = Color.DarkGray,
    uncheckedTrackColor = Color.LightGray,
    disabledCheckedThumbColor = Color.LightGray,
    disabledCheckedTrackColor = Color.Gray,
)
