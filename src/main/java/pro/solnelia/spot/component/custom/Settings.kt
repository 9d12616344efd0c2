/*
 * Composable building blocks for a settings screen: a themed top bar, header and information text,
 * a divider and a clickable card row. They hold no state; callers pass text, icons, handlers and
 * status flags, and colors and font come from the imported theme values. In SettingsCard the
 * restart and power icons appear only when the caller passes a handler other than
 * EmptyVoidHandler, and the status flags only choose between two tints.
 */
package pro.solnelia.spot.component.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.component.common.KitSmall
import pro.solnelia.spot.ui.theme.colorDivider
import pro.solnelia.spot.ui.theme.colorScreen
import pro.solnelia.spot.ui.theme.colorText1
import pro.solnelia.spot.ui.theme.colorText2
import pro.solnelia.spot.ui.theme.defaultFont

// Default handler; card buttons whose handler is this one are not shown.
private val EmptyVoidHandler: () -> Unit = {}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsTopBar(title: String, onBack: () -> Unit, actions: @Composable () -> Unit = {}) {
    // Container color is colorScreen both scrolled and unscrolled, so the bar keeps one background
    // when content scrolls beneath it; title, back arrow and action icons all use colorText1.
    TopAppBar(
        title = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.W700,
                fontFamily = defaultFont,
                color = colorText1
            )
        },
        navigationIcon = {
            IconButton(onClick = { onBack() }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowBack,
                    contentDescription = "Back Button"
                )
            }
        },
        actions = { actions() },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorScreen,
            scrolledContainerColor = colorScreen,
            navigationIconContentColor = colorText1,
            titleContentColor = colorText1,
            actionIconContentColor = colorText1
        )
    )
}

/**
 * Full-width bold 16sp label with 2dp of space below, for headings above a group of cards.
 */
@Composable
fun SettingsHeader(text: String) {
    Text(
        modifier = Modifier
            .padding(bottom = 2.dp)
            .fillMaxWidth(),
        text = text,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFont,
    )
}

/**
 * Same size and weight as SettingsHeader, but without full width or bottom padding, so it takes
 * only the width of its text.
 */
@Composable
fun SettingsSectionHeader(title: String) {
    Row(verticalAlignment = Alignment.Top) {
        Column {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = defaultFont)
        }
    }
}

/**
 * 11sp text with a 15sp line height, for explanatory lines under a header or card.
 */
@Composable
fun SettingsInformation(text: String) {
    Row(verticalAlignment = Alignment.Top) {
        Column {
            Text(
                text = text,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFont,
                lineHeight = 15.sp
            )
        }
    }
}

/**
 * Handlers default to EmptyVoidHandler. The whole row stays clickable even with the default
 * onClick, which then does nothing.
 */
@Composable
fun SettingsCard(
    icon: ImageVector,
    title: String,
    description: String,
    onClick: () -> Unit = EmptyVoidHandler,
    powerStatus: Boolean = false,
    onPower: () -> Unit = EmptyVoidHandler,
    restartStatus: Boolean = false,
    onRestart: () -> Unit = EmptyVoidHandler
) {
    Row(
        modifier = Modifier.clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier.padding(top = 6.dp)
        ) {
            Column {
                Icon(
                    icon,
                    contentDescription = "Icon",
                    modifier = Modifier.padding(top = 10.dp, end = 8.dp),
                    tint = colorText2
                )
            }
            Column {
                Row {
                    KitLabel(title)
                }
                Row(
                    modifier = Modifier.offset(y = (-6).dp)
                ) {
                    Column {
                        KitSmall(description)
                    }
                }
            }
            // The empty weighted column takes all leftover width, pushing the icon column to the
            // right edge.
            Column(
                modifier = Modifier.weight(1f)
            ) {}
            // Restart and power icons stack vertically in one column, restart above power. Each is
            // clickable on its own, apart from the row's onClick.
            Column {
                // Function values are compared with !=, so only the exact EmptyVoidHandler
                // instance hides an icon; a new empty lambda such as {} still shows it. A true
                // status flag tints the icon colorText1, false tints it colorText2.
                if (onRestart != EmptyVoidHandler) {
                    Icon(
                        Icons.Default.Refresh,
                        contentDescription = "Restart",
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .clickable(onClick = onRestart),
                        tint = if (restartStatus) colorText1 else colorText2
                    )
                }
                if (onPower != EmptyVoidHandler) {
                    Icon(
                        Icons.Default.PowerSettingsNew,
                        contentDescription = "Power",
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .clickable(onClick = onPower),
                        tint = if (powerStatus) colorText1 else colorText2
                    )
                }
            }
        }
    }
}

@Composable
fun SettingsCardDivider() {
    // A 1dp line with 2dp of padding above and below, so each divider takes 5dp of height.
    HorizontalDivider(
        modifier = Modifier
            .padding(top = 2.dp, bottom = 2.dp)
            .fillMaxWidth(),
        thickness = 1.dp,
        color = colorDivider
    )
}
