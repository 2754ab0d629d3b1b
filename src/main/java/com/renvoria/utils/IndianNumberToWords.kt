/*
 * Spells amounts in words using Indian grouping (crore, lakh, thousand, hundred), with all text
 * taken from string resources. getAmountInWord splits a value into rupees and paise and calls
 * convert for each part. convert pads the number to ten digits, cuts it into group values, spells
 * each group with convertLessThanOneThousand, then removes extra whitespace.
 */
package com.renvoria.utils

import android.content.Context
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.utils.Utils
import java.math.BigDecimal
import java.text.DecimalFormat

class IndianNumberToWords {

    companion object{

        /**
         * Spells 0 to 999. For 345: 45 is not below 20, so numNames[5] is taken and number becomes
         * 34; tensName[4] is prefixed and number becomes 3; the result is numNames[3], a space,
         * hundred, then the tens part.
         */
        private fun convertLessThanOneThousand(context:Context,number:Int):String{
            var number=number
            var soFar:String

            val numNames = context.resources.getStringArray(R.array.numNames)
            val tensName = context.resources.getStringArray(R.array.tensName)

            // Values below 20 after dropping the hundreds have their own entry in numNames, so for
            // 7 numNames[7] is returned directly.
            if (number %100 <20){
                soFar = numNames[number%100]
                number /= 100
            }
            else{
                soFar = numNames[number%10]
                number /= 10

                soFar = tensName[number%10] + soFar
                number /= 10
            }
            // Zero left here means there is no hundreds digit to spell.
            if (number==0) return soFar
            return numNames[number] + " " + context.getString(R.string.hundred) + soFar
        }

        fun convert(context: Context, number:Long):String{

            // 0 to 9 999 999 999
            if (number == 0L) { return context.getString(R.string.zero)}

            var snumber = number.toString()

            // pad with "0"
            var mask = "0000000000"
            // Padding fixes the digit positions: 12345678 becomes "0012345678", giving crores 1,
            // lakhs 23, thousands 45 and hundreds 678.
            var df = DecimalFormat(mask)
            snumber = df.format(number)

            // XXXnnnnnnn
            var crores  = Integer.parseInt(snumber.substring(0,3))
            // nnnXXnnnnn
            var lakhs  = Integer.parseInt(snumber.substring(3,5))
            // nnnnnXXnnn
            var thousands = Integer.parseInt(snumber.substring(5,7))
            // nnnnnnnXXX
            var hundreds = Integer.parseInt(snumber.substring(7,10))

            val tradCrores = when (crores) {
                0 -> ""
                1 -> convertLessThanOneThousand(context,crores) + " " + context.getString(R.string.crore) + " "
                else -> convertLessThanOneThousand(context,crores) + " " + context.getString(R.string.crore) + " "
            }

            val tradLakhs = when (lakhs) {
                0 -> ""
                1 -> convertLessThanOneThousand(context,lakhs) + " " + context.getString(R.string.lakh) + " "
                else -> convertLessThanOneThousand(context,lakhs) + " " + context.getString(R.string.lakh) + " "
            }

            // Exactly one thousand uses the one_thousand string instead of spelling the group.
            val tradThousands = when (thousands) {
                0 -> ""
                1 -> context.getString(R.string.one_thousand)+" "
                else -> convertLessThanOneThousand(context,thousands) + " " + context.getString(R.string.thousand) +" "
            }
            val result = tradCrores + tradLakhs + tradThousands + convertLessThanOneThousand(context,hundreds)


            //remove extra spaces!
            var str = result.replace("^\\s+".toRegex(), "").replace("\\b\\s{2,}\\b".toRegex(), " ")

            //remove last spaces
            var start = 0
            var end = str.length - 1

            // Trims characters at or below a space from both ends. The start index moves forward
            // until it reaches a visible character. From then on, only the end index moves back.
            // For "five ", start stays 0 and end moves from 4 to 3. For an empty string, end is -1
            // and the loop is skipped.
            var firstTime = true
            while(start <= end) {
                val index = if (firstTime) start else end
                if (str[index] <= ' ') {
                    if (firstTime) start++
                    else end--
                } else {
                    if (!firstTime) break
                    firstTime = false
                }
            }
            str = str.subSequence(start, end+1).toString()

            return str

        }

        /**
         * Takes a String, Double or Int; any other type leaves the amount at 0.0.
         */
        fun getAmountInWord(context: Context,amount: Any):String{
            var amountDouble = 0.0
            if (amount is String) {
                amountDouble = Utils.stringToDouble(amount.trim().toString())

            } else if (amount is Double) {
                amountDouble = amount
            } else if (amount is Int) {
                amountDouble = amount.toDouble()
            }

            // valueOf goes through the Double's decimal text, so 12.5 stays exactly 12.5.
            val dVal = BigDecimal.valueOf(amountDouble)
            // For 12.5 this gives paise 0.5 and rupees 12.0, and paiseToRupees becomes 50. A third
            // decimal is dropped by toLong: 12.345 gives 34 paise.
            val paise = dVal.remainder(BigDecimal.ONE)
            val rupees = dVal.subtract(paise)

            //Returns a BigDecimal whose value is (this * multiplicand).
            val paiseToRupees = paise.multiply(BigDecimal(100))

            // When there are no paise, only the rupee words are followed by the only string.
            return when (paiseToRupees.toLong()) {
                0L -> convert(context,rupees.toLong()) + " " + context.getString(R.string.only) + " "
                else -> convert(context,rupees.toLong()) + " "+ context.getString(R.string.and)+ " " + convert(context,paiseToRupees.toLong()) + " "+ context.getString(R.string.paise_only)
            }
        }
    }
}
