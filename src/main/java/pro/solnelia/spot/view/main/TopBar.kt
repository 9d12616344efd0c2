/*
 * Draws the main screen's top app bar with a fixed title. A person icon on the navigation side
 * calls onAccount, and a settings icon among the actions calls onSettings. Every colour comes from
 * two theme values.
 */
package pro.solnelia.spot.view.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

import pro.solnelia.spot.ui.theme.colorScreen
import pro.solnelia.spot.ui.theme.colorText1

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(onAccount: () -> Unit, onSettings: () -> Unit) {
    // The container and scrolled container share the screen colour, so the bar keeps the same
    // shade when content scrolls beneath it. The title and both icons share one text colour.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorScreen,
        scrolledContainerColor = colorScreen,
        navigationIconContentColor = colorText1,
        titleContentColor = colorText1,
        actionIconContentColor = colorText1,
    )
    TopAppBar(
        title = { Text("strf.wd") },
        navigationIcon = {
            IconButton(onClick = onAccount) {
                Icon(imageVector = Icons.Outlined.Person, contentDescription = "Account")
            }
        },
        actions = {
            IconButton(onClick = onSettings) {
                Icon(imageVector = Icons.Outlined.Settings, contentDescription = "Settings")
            }
        },
        colors = colors,
    )
}
