/*
 * Converts dp to pixels for the current display and derives ancho, altoImagen (16:9 of ancho) and
 * alto (their sum) from the screen width.
 */
package yt.DeepHost.Custom_RecyclerView.Layout;

import android.content.Context;
import android.util.DisplayMetrics;

public class design_size{
    int ancho,alto,altoImagen;
    DisplayMetrics display;
    int height,width;
    float density;

    public design_size(Context context){

        display = context.getResources().getDisplayMetrics();

        width = display.widthPixels;
        height = display.heightPixels;
        density = display.density;
        ancho = width - (getPixels(5) * 2);
        alto = ancho + ancho * 9 / 16;
        altoImagen = ancho * 9 / 16;
    }

    public int getPixels(int size){
        // The cast truncates, so 5 dp at density 2.625 gives 13 px.
        return (int) (size * density);
    }
}
