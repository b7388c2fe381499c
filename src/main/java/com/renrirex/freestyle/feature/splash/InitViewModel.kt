/*
 * Holds three native string getters, two XOR decoders and the text of the setup-time log line.
 */
package com.renrirex.freestyle.feature.splash

import unnamed.LocaleManager

abstract class InitViewModel {

    external fun getGreenRivet(): String?
    external fun getBananaJuice(): String?
    external fun getAppleStack(): String?

    fun unscrambleHex(hexStr: String): String {
        // Reads the trimmed input two hex digits at a time, XORs each byte with 0x78 and appends
        // it as a char; an odd length makes substring throw.
        val str = StringBuilder("")
        val cleanHexStr = hexStr.trim()
        for (i in 0 until cleanHexStr.length step 2) {
            val substring = cleanHexStr.substring(i, i + 2)
            val key = substring.toInt(16).xor(0x78)
            str.append(key.toChar())
        }

        return str.toString()
    }

    /**
     * XORs each char with 0x63, so applying this twice gives the input back.
     */
    fun unscrambleChars(chars: String): String {
        val cleanString = chars.trim()
        return cleanString.map { char ->
            char.toInt().xor(0x63).toChar()
        }.joinToString(
            separator = "",
            prefix = "",
            postfix = "",
            limit = -1,
            truncated = "..."
        )
    }

    fun buildSetupMessage(diff: Long): String = "[" + LocaleManager.region + "]FSDK setup took: " + diff + " ms"
}
