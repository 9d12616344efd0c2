/*
 * Provides the top bar's fixed pieces as shared lambdas: a centered bold title in the theme's text
 * color and font, plus Person and Settings icons. Each icon's content description supplies its
 * accessibility text.
 */
package pro.solnelia.spot.view.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import pro.solnelia.spot.ui.theme.colorText1
import pro.solnelia.spot.ui.theme.defaultFont

object ComposableSingletonsTopBar {
    internal val titleLambda : @Composable() (() -> Unit) =
        @Composable {
            // fillMaxWidth is needed for TextAlign.Center to center the title across the whole bar
            // rather than within the text's own width.
            Text(
                text = "Spot.",
                color = colorText1,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontFamily = defaultFont,
            )
        }

    internal val accountIconLambda : @Composable() (() -> Unit) =
        @Composable {
            // The icons have no click handling here, so any action has to come from whatever wraps
            // them.
            Icon(
                Icons.Default.Person,
                contentDescription = "Account",
            )
        }

    internal val settingsIconLambda : @Composable() (() -> Unit) =
        @Composable {
            Icon(
                Icons.Default.Settings,
                contentDescription = "Settings",
            )
        }
}
