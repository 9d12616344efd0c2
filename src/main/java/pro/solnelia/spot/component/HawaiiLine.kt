/*
 * Draws full-width horizontal rules, 1dp thick in colorDivider, in two variants that differ only
 * in vertical spacing.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pro.solnelia.spot.ui.theme.colorDivider

@Composable
fun HawaiiLineNormal(){
    // With 4dp of padding above and below, the rule takes 9dp of height in total.
    HorizontalDivider(modifier = Modifier.padding(top = 4.dp, bottom = 4.dp).fillMaxWidth(), thickness = 1.dp, color = colorDivider)

}

@Composable
fun HawaiiLineBig(){
    // With 8dp on each side, the rule takes 17dp of height, nearly twice the normal variant.
    HorizontalDivider(modifier = Modifier.padding(top = 8.dp, bottom = 8.dp).fillMaxWidth(), thickness = 1.dp, color = colorDivider)
}
