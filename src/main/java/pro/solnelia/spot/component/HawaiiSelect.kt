/*
 * Renders a labelled select field: a bordered row shows the title on the left and the current
 * choice on the right, and tapping it opens a dropdown of the options. The row measures its own
 * size on layout and stores it in shared state, which the menu then uses as its width. Picking an
 * item reports the raw option string through onChange, updates the shown choice and closes the
 * menu.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import java.util.Locale
import pro.solnelia.spot.component.common.KitLabel

@Composable
fun HawaiiSelect(
    title: String,
    options: List<String>,
    option: String,
    onChange: (String) -> Unit = {},
) {
    var selected by remember { mutableStateOf("") }

    var expanded by remember { mutableStateOf(false) }

    // Holds the row's measured pixel size. It stays Size.Zero until the row is first positioned,
    // so before that the menu width works out to 0 dp.
    var size by remember { mutableStateOf(Size.Zero) }

    // Runs on every composition, so the shown choice always goes back to the caller's option. A
    // pick only stays visible if the caller passes it back in as option.
    selected = option;

    Box(
        contentAlignment = Alignment.TopStart
    ) {

        Row(
            Modifier.fillMaxWidth()
                .border(
                    1.dp, Color.LightGray, shape = RoundedCornerShape(2.dp)
                )
                .clickable {
                    // A tap anywhere inside the bordered row opens the menu.
                    expanded = true
                }
                .onGloballyPositioned { coordinates ->
                    //This value is used to assign to the DropDown the same width
                    size = coordinates.size.toSize()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    KitLabel(
                        title
                    )
                }
                // This empty column takes all the remaining width, which pushes the selected label
                // to the far right.
                Column(
                    modifier = Modifier.weight(1f),
                ) {

                }
                Column {
                    KitLabel(
                        selected,
                    )
                }
            }
        }

        // The density turns the measured pixel width into dp for the menu's width modifier.
        val density = LocalDensity.current

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(with(density){size.width.toDp()}),
            containerColor = Color.White,
            content = {
                options.forEach { label ->
                    DropdownMenuItem(
                        text = {
                            Text(label.replaceFirstChar {
                                // Only the displayed text is changed here. For example, "small" is
                                // shown as "Small", but onChange still receives "small".
                                // Locale.ROOT keeps the uppercasing the same whatever the device
                                // locale is.
                                it.uppercase(Locale.ROOT)
                            })
                        },
                        onClick = {
                            onChange(label)
                            selected = label
                            expanded = false

                        }
                    )
                }
            }
        )

    }
}
