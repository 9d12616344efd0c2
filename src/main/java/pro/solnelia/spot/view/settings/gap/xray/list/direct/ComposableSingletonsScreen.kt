package pro.solnelia.spot.view.settings.gap.xray.list.direct
