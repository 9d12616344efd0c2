/*
 * Draws a full-width outlined text field whose error state comes from running the validation
 * callback on the current value at each recomposition. The field keeps no state of its own, so the
 * caller must feed onChange results back into value for typing to appear.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import pro.solnelia.spot.component.common.KitTextFieldColors
import pro.solnelia.spot.ui.theme.defaultFont

@Composable
fun HawaiiTextField(
    title: String,
    value: String,
    onChange: (String) -> Unit,
    validationStatus: (value: String) -> Boolean = { true },
    validationMessage: String = ""
) {
    // With the default validator, which always returns true, the field never shows an error.
    val inputInvalid: Boolean = !validationStatus(value)

    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        isError = inputInvalid,
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle(fontFamily = defaultFont),
        label = {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFont
            )
        },
        supportingText = {
            if(inputInvalid) {
                // With the default empty message, the error outline appears with no text under it.
                Text(text = validationMessage)
            }
        },
        colors = KitTextFieldColors(),
    )

}
