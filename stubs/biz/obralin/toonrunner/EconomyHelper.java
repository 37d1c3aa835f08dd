package biz.obralin.toonrunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's economy, whose prices come from the game's server: a price is known once
 * set in prices, -1 otherwise.
 */
public class EconomyHelper
{
    public static final Map<String, Long> prices = new HashMap<>();

    public static long getNumBucksToBuyItem( String itemName )
    {
        Long price = prices.get( itemName );
        return price == null ? -1 : price;
    }
}
