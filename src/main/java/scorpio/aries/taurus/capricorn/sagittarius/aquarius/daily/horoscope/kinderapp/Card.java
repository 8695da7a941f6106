package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

/**
 * A card hidden under the egg. The id is the number its unlock is saved under.
 */
public enum Card {
    CARD_1(1, R.drawable.card_1),
    CARD_2(2, R.drawable.card_2),
    CARD_3(3, R.drawable.card_3),
    CARD_4(4, R.drawable.card_4),
    CARD_5(5, R.drawable.card_5),
    CARD_6(6, R.drawable.card_6);

    private final int id;
    private final int img;

    Card(int id, int img) {
        this.id = id;
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public int getImg() {
        return img;
    }
}
