package pro.solnelia.spot.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.component.custom.SettingsTopBar
import pro.solnelia.spot.ui.theme.colorScreen
import pro.solnelia.spot.ui.theme.colorText2

/**
 * A settings screen: the top bar with the title, the back arrow and the optional actions, and the
 * content below it on the screen's background.
 */
@Composable
fun HawaiiScreen(
    title: String,
    onBack: () -> Unit,
    actions: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { SettingsTopBar(title, onBack) { actions?.invoke() } }
    ) { innerPadding ->
        Column(
            Modifier
                .padding(innerPadding)
                .background(colorScreen)
                .fillMaxSize()
        ) {
            content()
        }
    }
}

/** Scrolls its content vertically, with `padding` on the left and right. */
@Composable
fun HawaiiScrollable(padding: Dp = 16.dp, content: @Composable () -> Unit) {
    Column(
        Modifier
            .padding(start = padding, end = padding)
            .verticalScroll(rememberScrollState())
    ) {
        content()
    }
}

/** Space between two islands. */
@Composable
fun HawaiiSpacer() = HawaiiDividerBig()

/** Stands in for content that could not be had (an error), or is not there yet. */
@Composable
fun HawaiiStub() {
    Icon(Icons.Default.CloudOff, contentDescription = "Unavailable", tint = colorText2)
}

/** One line of a list: its text, and a delete icon at the end that reports the tap. */
@Composable
fun HawaiiListItem(text: String, onDelete: () -> Unit) {
    Row(modifier = Modifier.padding(bottom = 4.dp).fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Column(modifier = Modifier.weight(1f)) {
            KitLabel(text)
        }
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = "Delete",
            modifier = Modifier.clickable(onClick = onDelete)
        )
    }
}
