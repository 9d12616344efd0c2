/*
 * Renders the account settings screen from the state held by AccountViewModel. The composable
 * collects the model's uiState and picks content inside the HawaiiScreen shell by state variant.
 * Loading draws nothing, Error draws HawaiiStub, and Success draws a scrollable island with a
 * header, login and password fields with hint texts, and a Save button. Both the shell's back
 * action and Save call the caller's onBack. The fields are disabled and always show an empty
 * value, so no input is held here or passed to the model.
 */
package pro.solnelia.spot.view.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.common.KitHeader
import pro.solnelia.spot.component.common.KitTextFieldColors
import pro.solnelia.spot.ui.theme.defaultFont
import pro.solnelia.spot.viewmodel.account.AccountViewModel
import pro.solnelia.spot.viewmodel.account.UiState

/**
 * The model defaults to the view model that Hilt provides for the current navigation entry. onBack
 * has no default, so callers must pass it by name or as a trailing lambda.
 */
@Composable
fun AccountScreen(
    model: AccountViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // The no-argument collectAsState reads from a StateFlow, so the first frame already has the
    // current state, and each new emission recomposes this screen.
    val state by model.uiState.collectAsState()

    HawaiiScreen(
        title = "Account",
        onBack = onBack,
    ) {
        // Loading returns Unit, so only the screen shell with its title and back action is visible
        // until the state changes.
        when (state) {
            is UiState.Loading -> Unit
            is UiState.Success -> {
                HawaiiScrollable {
                    HawaiiIsland {
                        KitHeader("Security Settings")

                        // The value is a fixed empty string, onValueChange ignores input and
                        // enabled is false, so only the label shows. Nothing from the Success
                        // state is read into this field.
                        OutlinedTextField(
                            value = "",
                            onValueChange = {},
                            label = {
                                Text(
                                    "Login",
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = defaultFont,
                                )
                            },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(fontFamily = defaultFont),
                            colors = KitTextFieldColors(),
                            enabled = false,
                        )
                        Text(
                            text = "Your administrator login.",
                            fontSize = 14.sp,
                            fontFamily = defaultFont,
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .fillMaxWidth()
                        )

                        // KeyboardType.Password only picks the soft keyboard type; because the
                        // field is disabled, no keyboard opens.
                        OutlinedTextField(
                            value = "",
                            onValueChange = {},
                            label = {
                                Text(
                                    "Password",
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = defaultFont,
                                )
                            },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(fontFamily = defaultFont),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            colors = KitTextFieldColors(),
                            enabled = false,
                        )
                        Text(
                            text = "Your administrator password.",
                            fontSize = 14.sp,
                            fontFamily = defaultFont,
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .fillMaxWidth()
                        )

                        // Save only calls onBack and sends nothing to the model, so tapping it
                        // acts the same as back navigation.
                        HawaiiButtonConfirm(
                            title = "Save",
                            onClick = { onBack() },
                        )
                    }
                }
            }
            is UiState.Error -> {
                // In the Error state the stub replaces the whole form.
                HawaiiStub()
            }
        }
    }
}
