/*
 * Draws a home-screen widget with Glance that shows the app's routing state and lets the user
 * toggle it from the launcher. provideGlance gives Glance the Content composable, which keeps one
 * RouteWidgetViewModel per composition and collects its uiState. The widget shows a spinner until
 * a Success state arrives. It then draws the app icon on the left, a row of filled toggles for the
 * router mode, Tor, I2P and Ygg, and one outlined button for the channel. Each click calls the
 * matching toggle method on the view model, and the widget redraws only when uiState emits a new
 * value.
 */
package pro.solnelia.spot

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.unit.ColorProvider
import pro.solnelia.spot.ui.theme.colorText1
import pro.solnelia.spot.viewmodel.widget.RouteWidgetViewModel
import pro.solnelia.spot.viewmodel.widget.UiState

// App icon on the left of the widget; tapping it opens MainActivity.
@Composable
fun LeftSideComposable() {
    Column {
        Row {
            // The icon fills the row height, and its click starts MainActivity with an empty
            // parameter set.
            Image(
                provider = ImageProvider(R.mipmap.ic_launcher),
                contentDescription = "Spot Icon",
                modifier = GlanceModifier
                    .fillMaxHeight()
                    .padding(start = 10.dp, end = 10.dp)
                    .clickable(
                        actionStartActivity<MainActivity>(
                            parameters = actionParametersOf()
                        )
                    )
            )
        }
    }
}

/**
 * The widget layout is rebuilt from whatever state the view model holds when Glance composes it.
 */
class RouteWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            Content()
        }
    }

    @Composable
    private fun Content() {
        // remember keeps the same view model across recompositions, so collecting state and the
        // toggle calls both act on one instance.
        val viewModel = remember { RouteWidgetViewModel() }
        // Loading is the initial value shown before the flow emits anything.
        val uiState by viewModel.uiState.collectAsState(UiState.Loading)
        when (val state = uiState) {
            is UiState.Loading -> {
                CircularProgressIndicator(color = ColorProvider(colorText1))
            }

            is UiState.Error -> {
                // Error draws the same spinner as Loading, so on screen a failure looks like a
                // load that has not finished.
                CircularProgressIndicator(color = ColorProvider(colorText1))
            }

            is UiState.Success -> {
                val data = state.state
                // Maps the raw router value to a button label, so "bypass" becomes "Bypass". Any
                // other value gives an empty label, but that button still calls toggleRouter.
                val routerName = when (data.router) {
                    "anonymize" -> "Anonymize"
                    "bypass" -> "Bypass"
                    "disabled" -> "Disabled"
                    else -> ""
                }
                // Color(255, 255, 255, 100) is white with alpha 100 out of 255, so the launcher
                // wallpaper partly shows through.
                Column(
                    modifier = GlanceModifier.fillMaxSize()
                        .background(Color(255, 255, 255, 100)),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row {
                        Column {
                            LeftSideComposable()
                        }
                        Column(
                            modifier = GlanceModifier.fillMaxSize(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(horizontalAlignment = Alignment.Start) {
                                // The router button always gets active = true, so it is always
                                // drawn filled. The Tor, I2P and Ygg buttons go grey when their
                                // flag is false.
                                FilledAction(routerName, true) {
                                    viewModel.toggleRouter()
                                }
                                SpacerHorizontal()
                                FilledAction("Tor", data.tor) {
                                    viewModel.toggleTor()
                                }
                                SpacerHorizontal()
                                FilledAction("I2P", data.i2p) {
                                    viewModel.toggleI2P()
                                }
                                SpacerHorizontal()
                                FilledAction("Ygg", data.yggdrasil) {
                                    viewModel.toggleYggdrasil()
                                }
                            }
                            SpacerVertical()
                            Row(
                                horizontalAlignment = Alignment.Start
                            ) {
                                // When routing is disabled, the outlined button shows fixed grey
                                // text and an empty click handler, so tapping it does nothing.
                                if (data.router == "disabled") {
                                    OutlinedAction(
                                        "Direct connection to network",
                                        false
                                    ) {}
                                } else {
                                    // replaceFirstChar uppercases only the first character, so a
                                    // channel "abc" is shown as "Abc" and the rest is left
                                    // unchanged.
                                    OutlinedAction(
                                        data.channel.replaceFirstChar { it.uppercase() },
                                        true,
                                    ) {
                                        viewModel.toggleProvider()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun SpacerVertical() {
    // Adds an 8 dp vertical gap between the toggle row and the channel row.
    Spacer(modifier = GlanceModifier.height(8.dp))
}

@Composable
fun SpacerHorizontal() {
    // Adds an 8 dp horizontal gap between neighbouring toggle buttons.
    Spacer(modifier = GlanceModifier.width(8.dp))
}

/**
 * The active flag only chooses the fill colour, colorText1 or light grey. The label is always
 * white and the click handler runs in both states.
 */
@Composable
fun FilledAction(text: String, active: Boolean, onClick: () -> Unit) {
    Button(
        text = text,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor =
                ColorProvider(if (active) colorText1 else Color.LightGray),
            contentColor = ColorProvider(Color.White)
        ),
        modifier = GlanceModifier
            .padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp),
    )
}

/**
 * Outlined-looking counterpart of FilledAction: the white background is fixed and only the label
 * colour shows whether it is active.
 */
@Composable
fun OutlinedAction(text: String, active: Boolean, onClick: () -> Unit) {
    // Uses the same padding as FilledAction, so outlined and filled buttons line up with each
    // other.
    Button(
        text = text,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ColorProvider(Color.White),
            contentColor = ColorProvider(if (active) colorText1 else Color.LightGray),
        ),
        modifier = GlanceModifier
            .padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp),
    )
}
