package pro.solnelia.spot

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.padding

// App icon on the left of the widget; tapping it opens MainActivity.
@Composable
fun LeftSideComposable() {
    Column {
        Row {
            // The icon fills the widget's height with 10dp on each side. The tap passes an empty
            // parameter set, so MainActivity gets no extra values from the widget.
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
