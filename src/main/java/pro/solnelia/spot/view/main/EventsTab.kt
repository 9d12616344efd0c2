/*
 * Shows the events screen from the state exposed by the view model: nothing while loading, a stub
 * on error, and on success a header card followed by one card per event. Each state emission
 * triggers recomposition, so the list is rebuilt from the current event list. Each event card
 * stacks its capitalized message, formatted timestamp and a row of capitalized tag badges.
 */
package pro.solnelia.spot.view.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.util.Locale
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.component.common.KitSmall
import pro.solnelia.spot.helper.formatTime
import pro.solnelia.spot.ui.theme.colorText1
import pro.solnelia.spot.viewmodel.main.events.EventsViewModel
import pro.solnelia.spot.viewmodel.main.events.UiState

@Composable
fun EventsTab(
    model: EventsViewModel = hiltViewModel(),
) {
    // The no-argument collectAsState reads the flow's current value at once and recomposes this
    // function on every later emission.
    val state by model.uiState.collectAsState()

    HawaiiScrollable(0.dp) {
        // Binding to a local val is needed because the delegated `state` property cannot be
        // smart-cast to a UiState subtype.
        when (val uiState = state) {
            is UiState.Loading -> {
            }

            is UiState.Success -> {
                // This shadows the outer `state`, so below it means the success payload, not the
                // UI state.
                val state = uiState.state

                HawaiiIsland {
                    Text(
                        text = "Weather",
                        color = Color.Unspecified,
                        modifier = Modifier.padding(4.dp, 5.dp, 4.dp, 2.dp)
                    )
                }

                // With no events, a spacer and an empty card still appear under the header.
                if (state.events.isEmpty()) {
                    HawaiiSpacer()
                    HawaiiIsland {
                    }
                } else {
                    HawaiiSpacer()
                    for (event in state.events) {
                        HawaiiIsland {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Only the first character is uppercased, with the root locale so
                                // the result does not depend on the device language: "rain
                                // started" becomes "Rain started", and an empty message stays
                                // empty.
                                KitLabel(event.message.replaceFirstChar { it.uppercase(Locale.ROOT) })
                            }
                            // The negative offset draws this row 4dp higher without changing its
                            // measured size, so the space below the card stays the same.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier.offset(y = (-4).dp)
                            ) {
                                KitSmall(formatTime(event.timestamp))
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier.offset(y = (-4).dp)
                            ) {
                                // Badges follow the list order of the tags; with no tags this row
                                // is empty.
                                for (tag in event.tags) {
                                    Badge(
                                        modifier = Modifier.padding(end = 2.dp),
                                        containerColor = colorText1,
                                        contentColor = Color.White,
                                    ) {
                                        Text(
                                            text = tag.replaceFirstChar { it.uppercase(Locale.ROOT) },
                                            modifier = Modifier
                                                .padding(2.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is UiState.Error -> {
                HawaiiStub()
            }
        }
    }
}
