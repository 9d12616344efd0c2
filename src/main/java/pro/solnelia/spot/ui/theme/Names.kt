package pro.solnelia.spot.ui.theme

// The same values under the capitalised names that some files use. They live in their own file,
// since both spellings of a name have the same JVM getter.
val ColorScreen = colorScreen
val ColorText1 = colorText1
val ColorText2 = colorText2
val DefaultFont = defaultFont
