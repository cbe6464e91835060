/*
 * Justifies a TextView's text to a given pixel width by adding spaces. lineBreak wraps the words
 * greedily by their width as measured with the view's Paint, and justifyLine pads each full line.
 * justify then joins the lines with single spaces and writes the result back to the view. The last
 * line gets no padding.
 */
package bd.jetbrain.nazim.al_quran;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;

public class TextJustification {
    /**
     * cutoff is the target width in pixels, measured with the view's own Paint; the joined result
     * contains no newlines.
     */
    public static void justify(final TextView textView, float cutoff) {
        final float widthTextView = cutoff; //TextView Width
        final String textViewString = textView.getText().toString();
        final Paint paint = textView.getPaint();
        ArrayList<String> strings = lineBreak(textViewString, paint, widthTextView);
        String strJustifiedStringFull = TextUtils.join(" ", strings);
        // An unwrapped text starts with a space because strLine begins empty and each word is
        // appended after a " "; a wrapped first line is trimmed before it is justified.
        strJustifiedStringFull = strJustifiedStringFull.replaceFirst("^\\s","");
        textView.setText(strJustifiedStringFull);
    }

    private static ArrayList<String> lineBreak(String textViewString, Paint paint, float widthTextView){
        // Splitting on single whitespace characters turns runs of spaces into empty words, which
        // are measured and appended like any other word.
        String[] words = textViewString.split("\\s");
        ArrayList<String> strings = new ArrayList<>();
        String strLine = "";
        for(String strWord : words){
            if(paint.measureText(strLine + " " + strWord) <= widthTextView) {
                strLine += (" "+strWord);
            } else {
                strings.add(justifyLine(strLine.trim(), (int)((widthTextView - paint.measureText(strLine.trim()))/paint.measureText(" "))));
                strLine = strWord;
            }
        }
        strings.add(strLine);
        return strings;
    }

    private static String justifyLine(String line, int len) {
        String delims = "\\s";
        String[] tokens = line.split(delims);
        String spcs = " ";
        // A single token has no gaps to spread spaces over
        while(tokens.length > 1 && len >= (tokens.length-1)){
            spcs += " ";
            len -= (tokens.length-1);
        }
        // Example: 4 words with len 7 make the loop run twice, so spcs becomes three spaces and
        // len drops to 1. The first word is then followed by four spaces, and every other word,
        // the last included, by three.
        int pos = 0;
        String strJustifiedLine = "";
        for(String token : tokens){
            if(pos < len) strJustifiedLine += token + " "+spcs;
            else strJustifiedLine += token + spcs;
            pos++;
        }
        return strJustifiedLine;
    }
}
