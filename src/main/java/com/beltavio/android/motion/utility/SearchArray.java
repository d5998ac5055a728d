/*
 * Builds a fixed in-memory list of name-and-code pairs. Constructing a SearchArray runs init(),
 * which appends one SearchElement per name, each built from a name string and a short code string.
 * Names in several languages and scripts, Latin and Japanese among them, belong together only by
 * carrying an equal code string, and the adds for one code are written as a run. Because the class
 * is itself an ArrayList, callers read the pairs through ordinary List methods, in the order they
 * were appended, and each instance owns its own entries. One name can appear under several codes
 * and some pairs are appended twice, so the list is neither unique by name nor sorted.
 */
package com.beltavio.android.motion.utility;

import java.util.ArrayList;

/**
 * Extending ArrayList hands callers the whole List API unchanged. Nothing here overrides add,
 * remove, set or clear, so whoever holds an instance can change it after construction, and get(i)
 * returns entries by their append position. The entries are not sorted by name or by code, so
 * Collections.binarySearch, which needs sorted input, gives undefined results on the list as
 * built, and finding a name means scanning the list.
 */
public class SearchArray extends ArrayList<SearchElement> {
    /**
     * The list is filled only through this constructor. init() is private and is called from
     * nowhere else in this class, so each new instance runs it exactly once and starts with the
     * complete set. Every construction creates all the SearchElement objects again, though the
     * string literals are shared constants because Java interns them. Several instances therefore
     * hold equal but separate entries, and each construction repeats the whole work.
     */
    public SearchArray() {
        // Runs after the implicit super() call has produced an empty ArrayList, so the first add
        // in init() lands at index 0 and each later add at the next index.
        init();
    }

    /**
     * Appends in source order, and that order alone fixes every entry's index, since nothing
     * reorders the list afterwards. Adds for one code are grouped into runs separated by blank
     * lines, but the runs follow no order by code or by name: the first four carry "126", "172c",
     * "274" and "353". No initial capacity is given, so the backing array is reallocated several
     * times as the list grows; that costs time on each construction but changes no result.
     */
    private void init() {
        // First run, indexes 0 to 3. Each SearchElement gets a name as its first argument and the
        // code as its second. Nothing but an equal second string ties the four names of this run
        // together, so grouping names by code means comparing that string.
        this.add(new SearchElement("Welsh Springer Spaniel", "126"));
        // "Welshie" is appended again under "78", at index 123. A scan from index 0 that stops at
        // the first equal name therefore returns this "126" entry. The "78" entry turns up only in
        // a scan that collects every match.
        this.add(new SearchElement("Welshie", "126"));
        this.add(new SearchElement("Springer Spaniel galés", "126"));
        this.add(new SearchElement("ウェルシュ・スプリンガー・スパニエル", "126"));

        // Run for "172c", indexes 4 to 11. Codes are strings because some carry a letter suffix:
        // Integer.parseInt("172c") would throw NumberFormatException. "172a", "172b" and "172d"
        // are separate codes in runs appended much later, and each of them is unequal to this one
        // under String.equals.
        this.add(new SearchElement("Miniature Poodle", "172c"));
        // "Caniche" also appears under "172b", "172a" and "172d", appended in that order later on.
        // At index 5 this is the earliest of the four, so a first-match scan for "Caniche" returns
        // a "172c" element.
        this.add(new SearchElement("Caniche", "172c"));
        this.add(new SearchElement("Zwerg Pudel", "172c"));
        // Holds the same two strings as index 4, appended again at index 7. ArrayList keeps both,
        // so a search that collects every match for this name returns two elements, both with
        // "172c". size() counts eight entries for a run with seven distinct names.
        this.add(new SearchElement("Miniature Poodle", "172c"));
        this.add(new SearchElement("Caniche Enano", "172c"));
        this.add(new SearchElement("Caniche Nain", "172c"));
        this.add(new SearchElement("Barbone Nano", "172c"));
        this.add(new SearchElement("ミニチュア・プードル", "172c"));

        // Run for "274", indexes 12 to 18. Letters such as ø and ö are chars of their own, and
        // String.equals compares char by char, so "Gronlandshund" typed with a plain o does not
        // equal this entry.
        this.add(new SearchElement("Grønlandshund", "274"));
        this.add(new SearchElement("Grönlandhund", "274"));
        this.add(new SearchElement("Greenland Dog", "274"));
        this.add(new SearchElement("Perro de Groenlandia", "274"));
        this.add(new SearchElement("Chien du Groenland", "274"));
        this.add(new SearchElement("Groenlandese", "274"));
        this.add(new SearchElement("グリーンランド・ドッグ", "274"));

        // Run for "353", indexes 19 to 23. The first name has ó, while the German, English and
        // French forms spell "Cimarron" without the accent, so a query written in plain ASCII
        // still finds exact targets in this run.
        this.add(new SearchElement("Cimarrón Uruguayo", "353"));
        this.add(new SearchElement("Uruguayischer Cimarron", "353"));
        this.add(new SearchElement("Uruguayan Cimarron", "353"));
        this.add(new SearchElement("Cimarron uruguayen", "353"));
        this.add(new SearchElement("ペロ・シマロン", "353"));

        // Run for "121", indexes 24 to 27. Each name is a separate element, and the constructor
        // call records no language for it. Picking a name in a given language would have to work
        // from the string itself or from its place in the run, and run order varies.
        this.add(new SearchElement("Flat Coated Retriever", "121"));
        this.add(new SearchElement("Cobrador de pelo liso", "121"));
        this.add(new SearchElement("Retriever à poil plat", "121"));
        this.add(new SearchElement("フラットコーテッド・レトリバー", "121"));

        // Run for "123", indexes 28 and 29: one Latin name and its katakana form. A code needs no
        // minimum number of names. Runs of two are frequent, and others reach past ten entries.
        this.add(new SearchElement("Field Spaniel", "123"));
        this.add(new SearchElement("フィールド・スパニエル", "123"));

        // Run for "28", indexes 30 to 33. Codes are not padded to a fixed width, so sorting them
        // as strings differs from numeric order. "28".compareTo("281") is negative and
        // "281".compareTo("3") is negative too, which gives the order 28, 281, 3, whereas
        // numerically 3 comes first.
        this.add(new SearchElement("Chien d'Artois", "28"));
        this.add(new SearchElement("Artois Hound", "28"));
        this.add(new SearchElement("Sabueso artesiano", "28"));
        this.add(new SearchElement("シャン・ダルトワ", "28"));

        // Run for "973", indexes 34 and 35. Three-digit codes sit beside one- and two-digit ones
        // (runs for "1" and "3" are appended later), and nothing here checks the second argument
        // against any range.
        this.add(new SearchElement("American Bulldog", "973"));
        this.add(new SearchElement("アメリカン・ブルドッグ", "973"));

        // Run for "97c", indexes 36 to 42. Five codes share the stem "97" with the suffixes a to
        // e. They are five separate strings in five runs spread through init. startsWith("97")
        // matches all five, while equals matches one.
        this.add(new SearchElement("Mittelspitz", "97c"));
        this.add(new SearchElement("Deutscher Mittelspitz", "97c"));
        this.add(new SearchElement("German Medium Size Spitz", "97c"));
        this.add(new SearchElement("Spitz mediano alemán", "97c"));
        // Index 40. "Spitz tedesco" is also added under "97b" at index 160 and under "97d" later,
        // so a first-match lookup by this name yields "97c". The longer variants under "97e" and
        // "97a" ("Spitz tedesco nano", "Spitz tedesco - Wolfspitz") are unequal under equals, but
        // contains("Spitz tedesco") matches them as well.
        this.add(new SearchElement("Spitz tedesco", "97c"));
        this.add(new SearchElement("Spitz moyen allemand", "97c"));
        // Index 42. This katakana string is the opening part of the katakana name under "97d", so
        // startsWith or contains with it returns elements of both codes, while equals returns only
        // this one.
        this.add(new SearchElement("ジャーマン・スピッツ", "97c"));

        // Run for "251", nine entries at indexes 43 to 51. Because equals compares exact text and
        // no spelling variants are derived from one another, each accepted spelling, such as the
        // two German forms here, has to be stored as its own entry.
        this.add(new SearchElement("Polski Owczarek Nizinny", "251"));
        this.add(new SearchElement("Polnischer Niederungshütehund", "251"));
        this.add(new SearchElement("Polnischer Tieflandschäferhund", "251"));
        this.add(new SearchElement("Polish Lowland Sheepdog", "251"));
        this.add(new SearchElement("Valee Sheepdog", "251"));
        this.add(new SearchElement("Perro de pastor polaco de las llanuras", "251"));
        this.add(new SearchElement("Berger polonais de plaine", "251"));
        this.add(new SearchElement("Cane da Pastore Polacco di Vallee", "251"));
        this.add(new SearchElement("ポリッシュ・ローランド・シープドッグ", "251"));

        // Run for "345", indexes 52 to 55. "Jack Russell" also occurs inside "Parson Jack Russell
        // Terrier" under "339", so contains("Jack Russell") reaches both codes.
        this.add(new SearchElement("Jack Russell Terrier", "345"));
        // Indexes 53 and 54 hold equal strings. Both stay in the list, so size() is not a count of
        // distinct names, and a search that collects every match returns this pair twice.
        this.add(new SearchElement("Terrier Jack Russell", "345"));
        this.add(new SearchElement("Terrier Jack Russell", "345"));
        this.add(new SearchElement("ジャック・ラッセル・テリア", "345"));

        // Run for "36", indexes 56 to 59. The katakana form is third and an English name is last,
        // so no position inside a run is kept for one language. A caller cannot reach, say, the
        // Japanese name by a fixed offset from the start of a run.
        this.add(new SearchElement("Basset Fauve de Bretagne", "36"));
        this.add(new SearchElement("Basset leonado de Bretaña", "36"));
        this.add(new SearchElement("バセー・フォーブ・ド・ブルターニュ", "36"));
        this.add(new SearchElement("Fawn Brittany Basset", "36"));

        // Run for "72", indexes 60 and 61. contains("Terrier") matches this run and a great many
        // others. "Norwich Terrier" and "Norfolk Terrier" (under "272") also share the prefix
        // "Nor" with the Norwegian names, so a short prefix does not single out one code.
        this.add(new SearchElement("Norwich Terrier", "72"));
        this.add(new SearchElement("ノーリッチ・テリア", "72"));

        // Run for "15a", indexes 62 to 68. Five of its seven names, at indexes 63 to 67, are
        // repeated word for word in the runs for "15d", "15b" and "15c". Only the first name and
        // the katakana string here are unique to "15a", so an exact match on any of the five
        // shared names returns four codes.
        this.add(new SearchElement("Groenendael", "15a"));
        // Index 63, the earliest of four equal strings; the next one sits under "15d" at index
        // 110.
        this.add(new SearchElement("Chien de Berger Belge", "15a"));
        this.add(new SearchElement("Belgischer Schäferhund", "15a"));
        this.add(new SearchElement("Belgian Shepherd Dog", "15a"));
        this.add(new SearchElement("Perro de pastor belga", "15a"));
        this.add(new SearchElement("Cane de Pastore Belga", "15a"));
        this.add(new SearchElement("ベルジアン・シェパード・ドッグ・グローネンダール", "15a"));

        // Run for "270", indexes 69 to 75. A substring search for the nickname "Sibe" also hits
        // "Siberian Husky" here and names such as "West-Siberian Laïka" under "306". It misses
        // "Husky de Sibérie", since é and e are different chars.
        this.add(new SearchElement("Siberian Husky", "270"));
        this.add(new SearchElement("Chukcha", "270"));
        this.add(new SearchElement("Sibe", "270"));
        this.add(new SearchElement("Arctic Husky", "270"));
        this.add(new SearchElement("Husky siberiano", "270"));
        this.add(new SearchElement("Husky de Sibérie", "270"));
        this.add(new SearchElement("シベリアン・ハスキー", "270"));

        // Run for "55", indexes 76 to 80. "Puli" is the start of "Pulik", so startsWith("Puli")
        // returns both entries while equals returns one. Both belong to this code, so the code
        // found is the same either way.
        this.add(new SearchElement("Puli", "55"));
        this.add(new SearchElement("Pulik", "55"));
        this.add(new SearchElement("Hungarian Puli", "55"));
        this.add(new SearchElement("Hungarian Water Dog", "55"));
        this.add(new SearchElement("プーリー", "55"));

        // Run for "978", indexes 81 and 82. A two-entry run holds only a Latin name and its
        // katakana form, so a query in any other language has no exact target for this code.
        this.add(new SearchElement("Silken Windhound", "978"));
        this.add(new SearchElement("シルケン・ウインドハウンド", "978"));

        this.add(new SearchElement("Clumber Spaniel", "109"));
        this.add(new SearchElement("クランバー・スパニエル", "109"));

        // Run for "237", indexes 85 to 90. The Norwegian, French, German, English and Spanish
        // forms all contain "Buhund", while the katakana form at index 87 does not, so a Latin
        // substring search skips that entry.
        this.add(new SearchElement("Norsk Buhund", "237"));
        this.add(new SearchElement("Buhund norvégien", "237"));
        this.add(new SearchElement("ノシェク・ブーフント", "237"));
        this.add(new SearchElement("Norwegischer Buhund", "237"));
        this.add(new SearchElement("Norwegian Buhund", "237"));
        this.add(new SearchElement("Buhund noruego", "237"));

        // Run for "240", indexes 91 to 97. "Hungarian Greyhound" contains the whole of
        // "Greyhound", the first name under "158". contains("Greyhound") therefore returns this
        // code among several others, while equals("Greyhound") finds only "158".
        this.add(new SearchElement("Magyar Agar", "240"));
        this.add(new SearchElement("Ungarischer Windhund", "240"));
        this.add(new SearchElement("Hungarian Greyhound", "240"));
        this.add(new SearchElement("Lebrel húngaro", "240"));
        this.add(new SearchElement("Lévrier hongrois", "240"));
        this.add(new SearchElement("Levriero ungherese", "240"));
        this.add(new SearchElement("マジャール・アガール", "240"));

        // Run for "325", indexes 98 to 102. Case matters: String.equals and contains treat
        // "français" and "Français" as different, while equalsIgnoreCase does not. Which of these
        // a caller uses decides whether a capitalised query finds the first name here.
        this.add(new SearchElement("Anglo-français de petite vénerie", "325"));
        this.add(new SearchElement("アングロ・フランセ・ド・プディット・ヴェヌリー", "325"));
        this.add(new SearchElement("Mittelgrosser Anglo-Französischer Laufhund", "325"));
        this.add(new SearchElement("Medium-sized Anglo-French Hound", "325"));
        this.add(new SearchElement("Sabueso anglo-francés de tamaño mediano", "325"));

        // Run for "329", indexes 103 to 108. "Podenco" also starts names under "89" and "94"
        // ("Podenco Ibicenco", "Podenco portugués"), so a prefix query on it spans three codes.
        this.add(new SearchElement("Podenco Canario", "329"));
        this.add(new SearchElement("Canarian Warren Hound", "329"));
        this.add(new SearchElement("Canarian Podenco", "329"));
        this.add(new SearchElement("Chien de garenne des Canaries", "329"));
        this.add(new SearchElement("ポデンコ・カナリオ", "329"));
        this.add(new SearchElement("Kanarischer Podenco", "329"));

        // Run for "15d", indexes 109 to 115, the second of the four runs that share five general
        // names with "15a". "Tervueren" at index 109 and the katakana string at 115 are the
        // entries that tell it apart under equals.
        this.add(new SearchElement("Tervueren", "15d"));
        this.add(new SearchElement("Chien de Berger Belge", "15d"));
        this.add(new SearchElement("Belgischer Schäferhund", "15d"));
        this.add(new SearchElement("Belgian Shepherd Dog", "15d"));
        this.add(new SearchElement("Perro de pastor belga", "15d"));
        this.add(new SearchElement("Cane de Pastore Belga", "15d"));
        // Index 115. This katakana string is the opening part of the longer katakana names under
        // "15a" and "15b", so a startsWith search with it returns three codes, while an equals
        // search returns only "15d".
        this.add(new SearchElement("ベルジアン・シェパード", "15d"));

        // Run for "192", indexes 116 and 117. An ä can reach a program either as one char or as a
        // plain a followed by a combining mark. String.equals treats these as different, so text
        // from another source may need java.text.Normalizer (for example to NFC) before it equals
        // this entry.
        this.add(new SearchElement("Kromfohrländer", "192"));
        this.add(new SearchElement("クロムフォルレンダー", "192"));

        // Run for "255", indexes 118 to 121. "Akita" is also contained in all four Latin names of
        // the "344" run, so contains("Akita") returns both codes, while equals("Akita") returns
        // only index 118.
        this.add(new SearchElement("Akita", "255"));
        this.add(new SearchElement("Akita Inu", "255"));
        this.add(new SearchElement("Japanese Akita", "255"));
        // Index 121, written in kanji. Its last char, 犬, also ends the kanji names under "257",
        // "334", "319", "317", "260", "318", "261" and "348", so contains("犬") matches nine codes
        // in all.
        this.add(new SearchElement("秋田犬", "255"));

        // Run for "78", indexes 122 to 124. contains("Welsh") reaches this run, the "126" run,
        // "Pembroke Welsh Corgi" under "39", "Cardigan Welsh Corgi" under "38" and "Welsh Hound"
        // under "980".
        this.add(new SearchElement("Welsh Terrier", "78"));
        this.add(new SearchElement("Welshie", "78"));
        this.add(new SearchElement("ウェルシュ・テリア", "78"));

        // Run for "114", indexes 125 to 129. Hyphen and space are different chars, so under equals
        // "Pont-Audemer-Spaniel" and "Pont-Audemer Spaniel" each match only their own spelling.
        this.add(new SearchElement("Epagneul de Pont-Audemer", "114"));
        this.add(new SearchElement("Pont-Audemer-Spaniel", "114"));
        this.add(new SearchElement("Pont-Audemer Spaniel", "114"));
        this.add(new SearchElement("Spaniel de Pont-Audemer", "114"));
        this.add(new SearchElement("ポン・オードメル・スパニエル", "114"));

        this.add(new SearchElement("Drentsche Patrijshond", "224"));
        this.add(new SearchElement("Drent'scher Hühnerhund", "224"));
        this.add(new SearchElement("Drentsche Partridge Dog", "224"));
        this.add(new SearchElement("Perdiguero de Drente", "224"));
        this.add(new SearchElement("Chien de\u00a0perdrix de Drente", "224"));
        this.add(new SearchElement("Epagneul Olandese di Drent", "224"));
        this.add(new SearchElement("ダッチ・パートリッジ・ドッグ", "224"));

        // Run for "247", indexes 137 to 143. The diaeresis in "Aïdi" is part of the stored name,
        // so "Aidi" does not equal it. Index 140 holds another U+00A0 between its first two words.
        this.add(new SearchElement("Chien de Montagne de l'Atlas", "247"));
        this.add(new SearchElement("Aïdi", "247"));
        this.add(new SearchElement("Atlas Berghund", "247"));
        this.add(new SearchElement("Atlas\u00a0Mountain Dog", "247"));
        this.add(new SearchElement("Perro de Montaña del Atlas", "247"));
        this.add(new SearchElement("Cane dell'Atlas", "247"));
        this.add(new SearchElement("アイディ", "247"));

        // Run for "356", indexes 144 to 149. å is a char of its own, so "Dansk-Svensk Gardshund"
        // typed without it equals nothing here.
        this.add(new SearchElement("Dansk-Svensk Gårdshund", "356"));
        this.add(new SearchElement("Chien de ferme dano-suédois", "356"));
        this.add(new SearchElement("ダンスク・スヴェンスク・ゴールフンド", "356"));
        this.add(new SearchElement("Danish-Swedish Farmdog", "356"));
        // Index 148 holds the same strings as index 147. Both remain, so this run has six elements
        // but only five distinct names.
        this.add(new SearchElement("Danish-Swedish Farmdog", "356"));
        this.add(new SearchElement("Perro de granja danés y sueco", "356"));

        // Run for "54", indexes 150 to 152. startsWith("Hungarian") matches names under eight
        // codes: this one plus "55", "240", "57", "238", "239", "53" and "56". That word alone
        // narrows little.
        this.add(new SearchElement("Kuvasz", "54"));
        this.add(new SearchElement("Hungarian Kuvasz", "54"));
        this.add(new SearchElement("クーヴァーズ", "54"));

        // Run for "97b", indexes 153 to 160. ß is a single char, but "Großspitz".toUpperCase()
        // gives "GROSSSPITZ", one char longer. Upper-casing both sides before comparing therefore
        // changes this name's length, while lower-casing leaves ß as it is.
        this.add(new SearchElement("Großspitz", "97b"));
        this.add(new SearchElement("Deutscher Großspitz", "97b"));
        // Index 155. This short katakana string is contained in the katakana names under "97c",
        // "97d", "262" and "49", so contains with it spans five codes, while equals finds only
        // this entry.
        this.add(new SearchElement("スピッツ", "97b"));
        this.add(new SearchElement("German Giant Spitz", "97b"));
        this.add(new SearchElement("Gran Spitz alemán", "97b"));
        this.add(new SearchElement("Grand Spitz allemand", "97b"));
        this.add(new SearchElement("Grandi Spitz", "97b"));
        // Index 160, the second of the three equal "Spitz tedesco" entries. A first-match scan
        // reaches index 40 under "97c" before this one.
        this.add(new SearchElement("Spitz tedesco", "97b"));

        // Run for "161", which happens to start at index 161. Elsewhere codes and positions differ
        // (the "126" run is at index 0), so a code can't stand in for an index. "Beagle" is also
        // the start of "Beagle Harrier" under "290", at index 180.
        this.add(new SearchElement("Beagle", "161"));
        this.add(new SearchElement("ビーグル", "161"));

        this.add(new SearchElement("Piccolo Levriero Italiano", "200"));
        this.add(new SearchElement("Iggy", "200"));
        this.add(new SearchElement("Italienisches Windspiel", "200"));
        this.add(new SearchElement("Italian Greyhound", "200"));
        this.add(new SearchElement("Pequeño lebrel italiano", "200"));
        // Index 168 holds two names joined by " - " in one string. equals needs the whole text,
        // and either half alone finds this entry only through contains.
        this.add(new SearchElement("Petit lévrier italien - Levrette d'Italie", "200"));
        this.add(new SearchElement("ピッコロ・レヴリエロ・イタリアーノ", "200"));

        this.add(new SearchElement("Do-Khyi", "230"));
        this.add(new SearchElement("チベタン・マスティフ", "230"));
        this.add(new SearchElement("Tibet-Dogge", "230"));
        this.add(new SearchElement("Tibetan Mastiff", "230"));
        this.add(new SearchElement("Dogo del Tibet", "230"));
        this.add(new SearchElement("Dogue du Tibet", "230"));

        // Run for "257", indexes 176 to 179. "Shiba Inu" ends in "Inu", as do "Akita Inu", "Kai
        // Inu", "Tora Inu", "Kishu Inu", "Mikawa Inu" and "Tosa Inu" in other runs, so
        // endsWith("Inu") spans several codes.
        this.add(new SearchElement("Shiba Inu", "257"));
        this.add(new SearchElement("Shiba Ken", "257"));
        this.add(new SearchElement("Japanese Small Size Dog", "257"));
        this.add(new SearchElement("柴犬", "257"));

        // Run for "290", indexes 180 and 181. Both names begin with a whole name from "161"
        // ("Beagle", "ビーグル"), and "Harrier" is a full name under "295". A prefix or substring
        // query can't tell these codes apart; only equals does.
        this.add(new SearchElement("Beagle Harrier", "290"));
        this.add(new SearchElement("ビーグル・ハーリア", "290"));

        // Run for "264", indexes 182 to 184. contains("Mastiff") is case-sensitive: it hits this
        // run and names such as "Tibetan Mastiff" and "Spanish Mastiff", but misses "Bullmastiff"
        // under "157" and "Mini mastiff" under "253".
        this.add(new SearchElement("Mastiff", "264"));
        this.add(new SearchElement("Old English Mastiff", "264"));
        this.add(new SearchElement("マスティフ", "264"));

        this.add(new SearchElement("Canaan Dog", "273"));
        this.add(new SearchElement("Kanaan Hund", "273"));
        this.add(new SearchElement("Chien de Canaan", "273"));
        this.add(new SearchElement("カナーン・ドッグ", "273"));

        // Run for "46", indexes 189 to 194. The apostrophes here are ASCII U+0027, while some
        // later names use the typographic U+2019. The two never compare equal, so a query must use
        // whichever one the stored entry has.
        this.add(new SearchElement("Appenzeller Sennenhund", "46"));
        this.add(new SearchElement("Bouvier de l'Appenzell", "46"));
        this.add(new SearchElement("Bovaro dell'Appenzell", "46"));
        this.add(new SearchElement("アペンツェラー・キャトル・ドッグ", "46"));
        this.add(new SearchElement("Appenzell Cattle Dog", "46"));
        this.add(new SearchElement("Perro boyero de Appenzell", "46"));

        this.add(new SearchElement("Yorkshire Terrier", "86"));
        this.add(new SearchElement("Yorkie", "86"));
        this.add(new SearchElement("ヨークシャー・テリア", "86"));

        // Run for "155", indexes 198 to 204. Several names carry a descriptive tail after " - ".
        // contains("Barak") reaches four entries of this run, while equals works only on the full
        // text.
        this.add(new SearchElement("Bosanski Ostrodlaki Gonic Barak", "155"));
        this.add(new SearchElement("Rauhhaariger Bosnischer Laufhund", "155"));
        this.add(new SearchElement("Bosnian coarse-haired Hound - Barak", "155"));
        this.add(new SearchElement("Sabueso de Bosnia de pelo cerdoso - llamado Barak", "155"));
        this.add(new SearchElement("Chien courant de Bosnie à poil dur - dit Barak", "155"));
        this.add(new SearchElement("Segugio della Bosnia a Pelo Duro", "155"));
        // Index 204. An ordinary space follows the middle dot inside this katakana name, so text
        // without that space does not equal it.
        this.add(new SearchElement("ボスニアン・ラフヘアー・ ドッグ", "155"));

        this.add(new SearchElement("Riesenschnauzer", "181"));
        this.add(new SearchElement("Giant Schnauzer", "181"));
        this.add(new SearchElement("Schnauzer gigante", "181"));
        this.add(new SearchElement("Schnauzer géant", "181"));
        // Index 209. The same katakana string is appended under "181", "183" and "182", in that
        // order. A first-match scan by it returns "181", and the other two are reached only when
        // every match is collected.
        this.add(new SearchElement("シュナウザー", "181"));

        // Run for "30", indexes 210 to 213. The é in "Franche-Comté" and "Lunéville" has to be
        // present for equals to match.
        this.add(new SearchElement("Porcelaine", "30"));
        this.add(new SearchElement("Chien de Franche-Comté", "30"));
        this.add(new SearchElement("ポルスレーヌ", "30"));
        this.add(new SearchElement("Lunéville Hound", "30"));

        // Run for "334", indexes 214 to 217, with the kanji form second rather than last.
        this.add(new SearchElement("Korean Jindo Dog", "334"));
        this.add(new SearchElement("珍島犬", "334"));
        this.add(new SearchElement("Koreanischer Jindo", "334"));
        // Index 217 starts with a lowercase j, so equals("Jindo coréen") fails while
        // equalsIgnoreCase succeeds.
        this.add(new SearchElement("jindo coréen", "334"));

        // Run for "344", indexes 218 to 222. Indexes 219 and 221 hold equal strings, so a search
        // that collects every match for "Akita americano" returns this code twice.
        this.add(new SearchElement("American Akita", "344"));
        this.add(new SearchElement("Akita americano", "344"));
        this.add(new SearchElement("Akita américain", "344"));
        this.add(new SearchElement("Akita americano", "344"));
        this.add(new SearchElement("アメリカン・アキタ", "344"));

        // Run for "44", indexes 223 to 226. The parentheses are part of the first name, so equals
        // needs "(Beauceron)" included, and contains("Beauceron") is the only way the bare word
        // reaches this entry.
        this.add(new SearchElement("Berger de Beauce (Beauceron)", "44"));
        this.add(new SearchElement("Pastor de Beauce", "44"));
        this.add(new SearchElement("Cane da Pastore di Beauce", "44"));
        this.add(new SearchElement("ボースロン", "44"));

        // Run for "129", indexes 227 to 232. The second name holds two forms around " / ", and å
        // appears in four of the names, so a query written with a plain a equals only "Smaland
        // Hound".
        this.add(new SearchElement("Smålandsstövare", "129"));
        this.add(new SearchElement("Småland-Laufhund / Småland-Bracke", "129"));
        this.add(new SearchElement("Smaland Hound", "129"));
        this.add(new SearchElement("Sabueso de Småland", "129"));
        this.add(new SearchElement("Chien courant du Småland", "129"));
        this.add(new SearchElement("スーモランド・シュトバーレ", "129"));

        // Run for "180", indexes 233 to 237. The apostrophe in this first name is U+2019, while
        // "Bracco d'Auvergne" uses U+0027, so the French form typed with an ASCII apostrophe finds
        // no exact match.
        this.add(new SearchElement("Braque d’Auvergne", "180"));
        this.add(new SearchElement("Braco de Auvernia", "180"));
        this.add(new SearchElement("Bracco d'Auvergne", "180"));
        this.add(new SearchElement("オーヴェルニュー・ポインター", "180"));
        // Index 237 has a U+00A0 between its two words, so "Auvergne Pointer" typed with an
        // ordinary space is not equal to it. Replacing U+00A0 with a space on both sides is one
        // way to make them compare equal.
        this.add(new SearchElement("Auvergne\u00a0Pointer", "180"));

        this.add(new SearchElement("Sabueso Español", "204"));
        this.add(new SearchElement("Chien courant espagnol", "204"));
        this.add(new SearchElement("サブエソ・エスパニョール・デ・モンテ", "204"));
        this.add(new SearchElement("Spanischer Laufhund", "204"));
        this.add(new SearchElement("Spanish Hound", "204"));

        // Run for "242", indexes 243 to 249. The "268" run later uses the same stems, with "Sort",
        // "nero" or "noir" where this run has "Grå", "grigio" or "gris", so startsWith("Norsk
        // Elghund") returns both codes.
        this.add(new SearchElement("Norsk Elghund Grå", "242"));
        this.add(new SearchElement("Chien d'élan norvégien gris", "242"));
        this.add(new SearchElement("Norsk Elghund grigio", "242"));
        this.add(new SearchElement("ノルウェイジアン・エルクハウンド・グレイ", "242"));
        this.add(new SearchElement("Norwegischer Elchhund grau", "242"));
        this.add(new SearchElement("Norwegian Elkhound grey", "242"));
        this.add(new SearchElement("Perro cazador de alces noruego gris", "242"));

        // Run for "253", ten elements at indexes 250 to 259. "Pug" sits at 250 and again at 253,
        // so the run holds nine distinct names.
        this.add(new SearchElement("Pug", "253"));
        this.add(new SearchElement("Lo-Sze", "253"));
        this.add(new SearchElement("Mops", "253"));
        this.add(new SearchElement("Pug", "253"));
        this.add(new SearchElement("Chinese Pug", "253"));
        this.add(new SearchElement("Dutch Bulldog", "253"));
        // Index 256. Its lowercase m means a case-sensitive contains("Mastiff") passes over this
        // entry.
        this.add(new SearchElement("Mini mastiff", "253"));
        this.add(new SearchElement("Doguillo", "253"));
        this.add(new SearchElement("Carlin", "253"));
        this.add(new SearchElement("パグ", "253"));

        this.add(new SearchElement("Plott Hound", "986"));
        this.add(new SearchElement("Plotthund", "986"));
        this.add(new SearchElement("プロット・ハウンド", "986"));

        // Run for "100", indexes 263 to 268. contains("Dachsbracke") also matches names under
        // "254" and "130", so that word alone leaves three codes.
        this.add(new SearchElement("Westfälische Dachsbracke", "100"));
        this.add(new SearchElement("Westphalian Dachsbracke", "100"));
        this.add(new SearchElement("Perro tejonero de Westfalia", "100"));
        this.add(new SearchElement("Basset de Westphalie", "100"));
        this.add(new SearchElement("Segugio della Westfalia", "100"));
        this.add(new SearchElement("ウェストファリアン・ダックスブラッケ", "100"));

        // Run for "221", indexes 269 to 275. "Frisian" and "Friesischer" also begin names under
        // "222", so a prefix query on either word returns two codes.
        this.add(new SearchElement("Wetterhoun", "221"));
        this.add(new SearchElement("Friesischer Wasserhund", "221"));
        this.add(new SearchElement("Frisian Water Dog", "221"));
        this.add(new SearchElement("Perro de agua frisón", "221"));
        this.add(new SearchElement("Chien d'eau frison", "221"));
        this.add(new SearchElement("Spaniel Olandese", "221"));
        this.add(new SearchElement("ヴェッターフーン", "221"));

        this.add(new SearchElement("Billy", "25"));
        this.add(new SearchElement("ビリー", "25"));

        // Run for "41", eleven elements at indexes 278 to 288, more than any run before it.
        // contains("Hirtenhund") also reaches the "331b", "331c" and "331a" runs and "194".
        this.add(new SearchElement("Sarplaninac", "41"));
        this.add(new SearchElement("Sarpie", "41"));
        this.add(new SearchElement("Jugoslovenski ovcarski pas", "41"));
        this.add(new SearchElement("Perro de pastor yugoslavo de Charplanina", "41"));
        this.add(new SearchElement("Chien de berger yougoslave de Charplanina", "41"));
        this.add(new SearchElement("Cane da Pastore di Ciarplanina", "41"));
        this.add(new SearchElement("サルプラニナッツ", "41"));
        this.add(new SearchElement("Jugoslawischer Hirtenhund", "41"));
        this.add(new SearchElement("Yugoslavian Shepherd Dog", "41"));
        this.add(new SearchElement("Illyrian Sheepdog", "41"));
        this.add(new SearchElement("Macedonian-Yugoslav Shepherd Dog", "41"));

        // Run for "64", indexes 289 to 294. The last two names differ only in the case of one
        // letter ("austriaco" and "Austriaco"), so equalsIgnoreCase finds both for either spelling
        // while equals finds one.
        this.add(new SearchElement("Österreichischer Pinscher", "64"));
        this.add(new SearchElement("オーストリアン・ショートヘアード・ピンシャー", "64"));
        // Index 291 joins its words with U+00A0. Neither an ordinary-space query nor String.trim()
        // brings it into line with plain-space text.
        this.add(new SearchElement("Austrian\u00a0Pinscher", "64"));
        this.add(new SearchElement("Pinscher austriaco", "64"));
        this.add(new SearchElement("Pinscher autrichien", "64"));
        this.add(new SearchElement("Pinscher Austriaco", "64"));

        // Run for "331b", indexes 295 to 302. The five general names at indexes 297 to 301
        // reappear word for word under "331c" and "331a", so equals on any of them returns three
        // codes, with "331b" first. Only the first two names here are unique to this run.
        this.add(new SearchElement("Kangal Coban Köpegi", "331b"));
        // Index 296. "Kangal" is also the start of the name at index 295, so startsWith("Kangal")
        // returns both of these entries.
        this.add(new SearchElement("Kangal", "331b"));
        this.add(new SearchElement("Anatolischer Hirtenhund", "331b"));
        this.add(new SearchElement("Anatolian Shepherd Dog", "331b"));
        this.add(new SearchElement("Perro de pastor de Anatolia", "331b"));
        this.add(new SearchElement("Chien de berger d'Anatolie", "331b"));
        this.add(new SearchElement("Cane da Pastore dell'Anatolia", "331b"));
        this.add(new SearchElement("カンガール・ドッグ", "331b"));

        // Run for "85". startsWith("West") also matches names under "100", "306" and "14"
        // ("Westfälische", "West-Siberian", "Westgotenspitz"), and the ß in "Weißer" needs the
        // exact char.
        this.add(new SearchElement("West Highland White Terrier", "85"));
        this.add(new SearchElement("Westie", "85"));
        this.add(new SearchElement("Roseneath Terrier", "85"));
        this.add(new SearchElement("Poltalloch Terrier", "85"));
        this.add(new SearchElement("Weißer Hochlandterrier", "85"));
        this.add(new SearchElement("ウェルシュ・ハイランド・ホワイト・テリア", "85"));

        // Run for "196". "Bichón" and "Bichon" differ by one accented char, so
        // startsWith("Bichon") reaches "Bichon bolonais" but not "Bichón boloñés". The same split
        // recurs in the "215", "250" and "65" runs.
        this.add(new SearchElement("Bolognese", "196"));
        this.add(new SearchElement("ボロニーズ", "196"));
        this.add(new SearchElement("Bichón boloñés", "196"));
        this.add(new SearchElement("Bichon bolonais", "196"));

        // Run for "233". Both "Löwchen" and the plain "Lowchen" are stored, so a query without the
        // umlaut still equals an entry here.
        this.add(new SearchElement("Löwchen", "233"));
        this.add(new SearchElement("Petit Chien Lion", "233"));
        this.add(new SearchElement("Lowchen", "233"));
        this.add(new SearchElement("Little Lion Dog", "233"));
        this.add(new SearchElement("Pequeño Perro León", "233"));
        this.add(new SearchElement("Piccolo cane leone", "233"));
        this.add(new SearchElement("ローシェン", "233"));

        this.add(new SearchElement("Australian Silky Terrier", "236"));
        this.add(new SearchElement("Sydney Silky Terrier", "236"));
        this.add(new SearchElement("Silky Toy Terrier", "236"));
        this.add(new SearchElement("Terrier sedoso australiano", "236"));
        this.add(new SearchElement("Terrier australien à poil soyeux", "236"));
        this.add(new SearchElement("オーストラリアン・シルキー・テリア", "236"));

        // Run for "246". "Ceský Teriér" and "Cesky Terrier" are separate elements, so accented and
        // unaccented queries each find an exact match.
        this.add(new SearchElement("Ceský Teriér", "246"));
        this.add(new SearchElement("Tschechischer Terrier", "246"));
        this.add(new SearchElement("Cesky Terrier", "246"));
        this.add(new SearchElement("Terrier checo", "246"));
        this.add(new SearchElement("Terrier Tchèque", "246"));
        this.add(new SearchElement("チェスキー・テリア", "246"));

        this.add(new SearchElement("Deutsche Bracke", "299"));
        this.add(new SearchElement("Segugio Tedesco", "299"));
        this.add(new SearchElement("ジャーマン・ハウンド", "299"));
        this.add(new SearchElement("German Hound", "299"));
        this.add(new SearchElement("Sabueso alemán", "299"));
        this.add(new SearchElement("Brachet allemand", "299"));

        // Run for "357". ă is a single char, so "Ciobanesc" equals nothing. The same opening words
        // begin names under "349" and "350", so startsWith("Ciobănesc Românesc") spans three
        // codes.
        this.add(new SearchElement("Ciobănesc Românesc de Bucovina", "357"));
        this.add(new SearchElement("Southeastern European Shepherd", "357"));
        this.add(new SearchElement("Perro de pastor de Europa del sureste", "357"));
        this.add(new SearchElement("Berger de l'Europe du sud-est", "357"));
        this.add(new SearchElement("ブコビナ・シープドッグ", "357"));
        this.add(new SearchElement("Südost-europäischer Schäferhund", "357"));

        // Run for "67". "Basset Griffon Vendéen" is contained in the first two names here and in
        // "Grand Basset Griffon Vendéen" under "33", so contains with that phrase returns both
        // codes.
        this.add(new SearchElement("Petit Basset Griffon Vendéen", "67"));
        this.add(new SearchElement("Kleiner Basset Griffon Vendéen", "67"));
        this.add(new SearchElement("Pequeño Basset Grifón vendeano", "67"));
        this.add(new SearchElement("ブチバセット・グリフォン・ヴァンデーン", "67"));

        // Run for "994", nine elements. "American Spitz" and "Spitz Americano" use the same words
        // in a different order. Both equals and startsWith depend on order, so each needs its own
        // entry to be matched.
        this.add(new SearchElement("American Eskimo Dog", "994"));
        this.add(new SearchElement("Amerikanischer Eskimohund", "994"));
        this.add(new SearchElement("Amerikanischer Spitz", "994"));
        this.add(new SearchElement("American Spitz", "994"));
        this.add(new SearchElement("Perro Esquimal Americano", "994"));
        this.add(new SearchElement("Spitz Americano", "994"));
        this.add(new SearchElement("Esquimau américain", "994"));
        this.add(new SearchElement("Spitz américain", "994"));
        this.add(new SearchElement("アメリカン・エスキモー・ドッグ", "994"));

        // Run for "156". The later "296" run is built the same way, name for name, with
        // "Rough"/"Smooth", "Langhaariger"/"Kurzhaariger", "largo"/"corto" and "long"/"court" as
        // the differences. contains("Schottischer Schäferhund") returns both codes, and
        // startsWith("Collie") also picks up "Collie barbudo" under "271".
        this.add(new SearchElement("Collie Rough", "156"));
        this.add(new SearchElement("ラフ・コリー", "156"));
        this.add(new SearchElement("Langhaariger Schottischer Schäferhund", "156"));
        this.add(new SearchElement("Collie de pelo largo", "156"));
        this.add(new SearchElement("Collie à poil long", "156"));
        this.add(new SearchElement("Cane da Pastore Scozzese a pelo lungo", "156"));

        this.add(new SearchElement("Hovawart", "190"));
        this.add(new SearchElement("ホファヴァルト", "190"));

        // Run for "249", eight elements. "Presa" is also a whole name under "346", so
        // contains("Presa") returns both codes and equals("Presa") returns only "346".
        this.add(new SearchElement("Perro dogo Mallorquín", "249"));
        this.add(new SearchElement("Ca de Bou", "249"));
        this.add(new SearchElement("Presa Malloquín", "249"));
        this.add(new SearchElement("Mallorca-Dogge", "249"));
        this.add(new SearchElement("Majorca Mastiff", "249"));
        this.add(new SearchElement("Majorcan Bulldog", "249"));
        this.add(new SearchElement("Dogue de Majorque", "249"));
        this.add(new SearchElement("カ・デ・ボー", "249"));

        this.add(new SearchElement("Collie Smooth", "296"));
        this.add(new SearchElement("スムース・コリー", "296"));
        this.add(new SearchElement("Kurzhaariger Schottischer Schäferhund", "296"));
        this.add(new SearchElement("Collie de pelo corto", "296"));
        this.add(new SearchElement("Collie à poil court", "296"));
        this.add(new SearchElement("Cane da Pastore Scozzese a pelo corto", "296"));

        // Run for "342". "Australian Shepherd" is contained in "Miniature Australian Shepherd" and
        // "Toy Australian Shepherd" under "999", so contains with it returns both codes, while
        // equals returns only this one.
        this.add(new SearchElement("Australian Shepherd", "342"));
        this.add(new SearchElement("Australischer Schäferhund", "342"));
        this.add(new SearchElement("Pastor australiano", "342"));
        this.add(new SearchElement("Berger australien", "342"));
        this.add(new SearchElement("オーストラリアン・シェパード", "342"));

        // Run for "16". The alias "Bobtail" is stored as an element like any other name; nothing
        // marks an alias as secondary, so a search treats it the same as the first name of the
        // run.
        this.add(new SearchElement("Old English Sheepdog", "16"));
        this.add(new SearchElement("Bobtail", "16"));
        this.add(new SearchElement("オールド・イングリッシュ・シープドッグ", "16"));
        this.add(new SearchElement("Altenglischer Schäferhund", "16"));
        this.add(new SearchElement("Antiguo perro de pastor inglés", "16"));
        this.add(new SearchElement("Chien de berger anglais ancestral", "16"));

        this.add(new SearchElement("Basset Hound", "163"));
        this.add(new SearchElement("バセット・ハウンド", "163"));

        // Run for "195", eight elements. "Italian Spitz" and "Florentine Spitz" end in "Spitz", as
        // do names under "97b", "262", "994" and "49", so endsWith("Spitz") is far from unique.
        this.add(new SearchElement("Volpino Italiano", "195"));
        this.add(new SearchElement("Cane de Quirinale", "195"));
        this.add(new SearchElement("Italienischer Volpino", "195"));
        this.add(new SearchElement("Italian Volpino", "195"));
        this.add(new SearchElement("Florentine Spitz", "195"));
        this.add(new SearchElement("Italian Spitz", "195"));
        this.add(new SearchElement("Volpino italien", "195"));
        this.add(new SearchElement("ヴォルピーノ・イタリアーノ", "195"));

        // Run for "338". "Thai" also begins the "358" names, so a prefix query on it returns both
        // codes.
        this.add(new SearchElement("Thai Ridgeback Dog", "338"));
        this.add(new SearchElement("Mah Thai Lang Ahn", "338"));
        this.add(new SearchElement("Chien thaïlandais à crête dorsale", "338"));
        this.add(new SearchElement("タイ・リッジバック・ドッグ", "338"));

        this.add(new SearchElement("Bluetick Coonhound", "990"));
        this.add(new SearchElement("ブルーティック・クーンハウンド", "990"));

        // Run for "235". contains("Dogge") also matches "Tibet-Dogge" ("230"), "Mallorca-Dogge"
        // ("249") and "Argentinische Dogge" ("292"), but not "Bordeauxdogge" ("116"), whose d is
        // lowercase.
        this.add(new SearchElement("Deutsche Dogge", "235"));
        this.add(new SearchElement("Great Dane", "235"));
        this.add(new SearchElement("Gran Danés", "235"));
        this.add(new SearchElement("Dogue allemand", "235"));
        this.add(new SearchElement("Alano tedesco", "235"));
        this.add(new SearchElement("グレート・デーン", "235"));

        this.add(new SearchElement("Irish Glen of Imaal Terrier", "302"));
        this.add(new SearchElement("Terrier irlandais Glen of Imaal", "302"));
        this.add(new SearchElement("グレン・オブ・イマール・テリア", "302"));
        this.add(new SearchElement("Irischer Glen of Imaal Terrier", "302"));
        this.add(new SearchElement("Terrier Glen de Imaal irlandés", "302"));

        // Run for "319". "Kochi-Ken" ends in "Ken", like "Shiba Ken", "Kai Ken", "Kishu Ken" and
        // "Tosa Ken" under "257", "317", "318" and "260", so endsWith("Ken") spans five codes.
        this.add(new SearchElement("Shikoku", "319"));
        this.add(new SearchElement("Kochi-Ken", "319"));
        this.add(new SearchElement("Mikawa Inu", "319"));
        this.add(new SearchElement("Japanese Wolfdog", "319"));
        this.add(new SearchElement("四国犬", "319"));

        this.add(new SearchElement("Lakeland Terrier", "70"));
        this.add(new SearchElement("レークランド・テリア", "70"));

        // Run for "331c". "Karabaş" uses ş, so "Karabas" typed without the cedilla equals neither
        // of the first two names. The next five names are the same strings as in "331b" and
        // "331a".
        this.add(new SearchElement("Karabaş Coban Köpegi", "331c"));
        this.add(new SearchElement("Karabaş", "331c"));
        this.add(new SearchElement("Anatolischer Hirtenhund", "331c"));
        this.add(new SearchElement("Anatolian Shepherd Dog", "331c"));
        this.add(new SearchElement("Perro de pastor de Anatolia", "331c"));
        this.add(new SearchElement("Chien de berger d'Anatolie", "331c"));
        this.add(new SearchElement("Cane da Pastore dell'Anatolia", "331c"));
        this.add(new SearchElement("アナトリアン・シェパード", "331c"));

        // Run for "83". "Spits" is a prefix of "Spitske", and "Spitzke" differs from "Spitske" by
        // one letter. A near-miss query therefore finds nothing unless it matches one of the four
        // spellings exactly.
        this.add(new SearchElement("Schipperke", "83"));
        this.add(new SearchElement("Spitzke", "83"));
        this.add(new SearchElement("Spits", "83"));
        this.add(new SearchElement("Spitske", "83"));

        // Run for "138". "Pyr Shep" is also appended under "141" later, so a first-match scan by
        // it returns "138".
        this.add(new SearchElement("Chien de Berger des Pyrénées à face rase", "138"));
        this.add(new SearchElement("Pyr Shep", "138"));
        this.add(new SearchElement("Pyrenäen-Hütehund mit kurzhaarigem Gesicht", "138"));
        this.add(new SearchElement("Pyrenean Sheepdog - smooth faced", "138"));
        this.add(new SearchElement("Perro pastor de los Pirineos de cara rasa", "138"));
        this.add(new SearchElement("Cane da pastore die Pirenei a faccia rasa", "138"));
        this.add(new SearchElement("ピレニアン・シープドッグ", "138"));

        this.add(new SearchElement("Boston Terrier", "140"));
        this.add(new SearchElement("Terrier de Boston", "140"));
        this.add(new SearchElement("ボストン・テリア", "140"));

        this.add(new SearchElement("Slovenský Cuvac", "142"));
        this.add(new SearchElement("スロヴェンスキー・チュヴァック", "142"));
        this.add(new SearchElement("Slovakischer Tschuvatsch", "142"));
        this.add(new SearchElement("Slovakian Chuvach", "142"));
        this.add(new SearchElement("Tchuvatch eslovaco", "142"));

        this.add(new SearchElement("Bullmastiff", "157"));
        this.add(new SearchElement("ブルマスティフ", "157"));

        this.add(new SearchElement("American Black and Tan Coonhound", "300"));
        this.add(new SearchElement("Schwarz-roter Waschbärenhund", "300"));
        this.add(new SearchElement("Perro negro y fuego para la caza del mapache", "300"));
        this.add(new SearchElement("Chien noir et feu pour la chasse au raton laveur", "300"));
        this.add(new SearchElement("ブラック・アンド・タン・クーンハウンド", "300"));

        // Run for "324". "Grand anglo-français" also starts the first names under "322" and "323",
        // so only the colour words after it tell the three codes apart.
        this.add(new SearchElement("Grand anglo-français blanc et orange", "324"));
        this.add(new SearchElement("グラン・アングロ・フランセ・ブラン・エ・オランジュ", "324"));
        this.add(new SearchElement("Grosser Anglo-Französischer Weiss-Oranger Laufhund", "324"));
        this.add(new SearchElement("Great Anglo-French White and Orange Hound", "324"));
        this.add(new SearchElement("Gran Sabueso anglo-francés blanco y naranja", "324"));

        // Run for "327". startsWith("Russkiy") also matches "Russkiy Toy" under "352", so that
        // word spans two codes.
        this.add(new SearchElement("Russkiy Tchiorny Terrier", "327"));
        this.add(new SearchElement("Russischer Schwarzer Terrier", "327"));
        this.add(new SearchElement("Russian Black Terrier", "327"));
        this.add(new SearchElement("Terrier ruso negro", "327"));
        this.add(new SearchElement("Terrier noir russe", "327"));
        this.add(new SearchElement("Terrier nero russo", "327"));
        this.add(new SearchElement("ブラック・ロシアン・テリア", "327"));

        // Run for "63". The French name contains parentheses and "oe" written as two letters, so
        // equals needs exactly those chars. contains("Bracke") misses "Brandlbracke" because its b
        // is lowercase.
        this.add(new SearchElement("Brandlbracke", "63"));
        this.add(new SearchElement("Brachet noir et feu (quatre-oeillé)", "63"));
        this.add(new SearchElement("Segugio Austriaco Nero Focato", "63"));
        this.add(new SearchElement("オーストラリアン・ブラック・アンド・タン・ハウンド", "63"));
        this.add(new SearchElement("Vieräugl", "63"));
        this.add(new SearchElement("Austrian Black and Tan Hound", "63"));
        this.add(new SearchElement("Sabueso austriaco negro y fuego", "63"));

        // Run for "172b", eight elements, with "Medium Poodle" appended twice. Its "Caniche" entry
        // is the second of the four in list order, after the one under "172c".
        this.add(new SearchElement("Medium Poodle", "172b"));
        this.add(new SearchElement("Caniche", "172b"));
        this.add(new SearchElement("Medium Poodle", "172b"));
        this.add(new SearchElement("Caniche Mediano", "172b"));
        this.add(new SearchElement("Caniche Moyen", "172b"));
        this.add(new SearchElement("Barbone Medio", "172b"));
        this.add(new SearchElement("ミディアム・プードル", "172b"));
        this.add(new SearchElement("Kleinpudel", "172b"));

        this.add(new SearchElement("Mudi", "238"));
        this.add(new SearchElement("Canis Ovilis Fenyesi", "238"));
        this.add(new SearchElement("Hungarian Mudi", "238"));
        this.add(new SearchElement("ムーディ", "238"));

        this.add(new SearchElement("Slovenský Kopov", "244"));
        this.add(new SearchElement("Slowakischer Laufhund", "244"));
        this.add(new SearchElement("Slovakian Hound", "244"));
        this.add(new SearchElement("Black Forest Hound", "244"));
        this.add(new SearchElement("Sabueso eslovaco", "244"));
        this.add(new SearchElement("Chien courant slovaque", "244"));
        this.add(new SearchElement("ブラック・フォレスト・ハウンド", "244"));

        // Run for "281". startsWith("Old Danish") returns three entries, all under this code,
        // while ø and ä in the first and third names need the exact chars.
        this.add(new SearchElement("Gammel Dansk Hønsehund", "281"));
        this.add(new SearchElement("オールド・デーニッシュ・ポインター", "281"));
        this.add(new SearchElement("Altdänischer Vorstehhund", "281"));
        this.add(new SearchElement("Old Danish Pointing Dog", "281"));
        this.add(new SearchElement("Old Danish Bird Dog", "281"));
        this.add(new SearchElement("Old Danish Chicken Dog", "281"));
        this.add(new SearchElement("Antiguo Perro de muestra danés", "281"));
        this.add(new SearchElement("Chien d'arrêt danois ancestral", "281"));

        // Run for "287". "Australian Cattle Dog" is not contained in "Australian Stumpy Tail
        // Cattle Dog" under "351", because the extra words sit in the middle. contains("Cattle
        // Dog") reaches both, along with several other codes.
        this.add(new SearchElement("Australian Cattle Dog", "287"));
        this.add(new SearchElement("Australischer Treibhund", "287"));
        this.add(new SearchElement("Boyero australiano", "287"));
        this.add(new SearchElement("Bouvier australien", "287"));
        this.add(new SearchElement("オーストラリアン・キャトル・ドッグ", "287"));

        // Run for "316". contains("Français blanc et orange") misses "Grand anglo-français blanc
        // et orange" under "324", since the case of the f differs.
        this.add(new SearchElement("Français blanc et orange", "316"));
        this.add(new SearchElement("Französischer Weiss-Oranger Laufhund", "316"));
        this.add(new SearchElement("French White and Orange Hound", "316"));
        this.add(new SearchElement("Sabueso francés blanco y naranja", "316"));
        this.add(new SearchElement("フランセ・ブラン・エ・オランジュ", "316"));

        // Run for "331d". Its general names carry "(Kars)", "(Kars Dog)" or "(Kars-Hund)", so none
        // equals a name shared by "331a" to "331c". contains("Anatolian Shepherd Dog") still
        // reaches it along with the other three.
        this.add(new SearchElement("Kars Coban Köpegi", "331d"));
        this.add(new SearchElement("Cane da Pastore dell'Anatolia (Kars)", "331d"));
        this.add(new SearchElement("カルス・カンガール・ドッグ", "331d"));
        this.add(new SearchElement("Anatolischer Hirtenhund (Kars-Hund)", "331d"));
        this.add(new SearchElement("Anatolian Shepherd Dog (Kars Dog)", "331d"));
        this.add(new SearchElement("Perro de pastor de Anatolia (Kars)", "331d"));
        this.add(new SearchElement("Chien de berger d'Anatolie (Kars)", "331d"));

        this.add(new SearchElement("Thai Bangkaew Dog", "358"));
        this.add(new SearchElement("Thai Bangkaew Hund", "358"));
        this.add(new SearchElement("Bangkaew de Thaïlande", "358"));
        this.add(new SearchElement("タイ・バーンケオ・ドッグ", "358"));

        // Run for "115". "St.Germain" has no space after the dot, and "Bracco Saint Germain" has
        // no hyphen, unlike "Saint-Germain" elsewhere in the run; each spelling matches only
        // itself.
        this.add(new SearchElement("Braque Saint-Germain", "115"));
        this.add(new SearchElement("St.Germain Vorstehhund", "115"));
        this.add(new SearchElement("St.Germain Pointer", "115"));
        this.add(new SearchElement("Braco Saint-Germain", "115"));
        this.add(new SearchElement("Bracco Saint Germain", "115"));
        this.add(new SearchElement("サン・ジェルマン・ポインター", "115"));

        // Run for "158". equals("Greyhound") finds only this code, while contains("Greyhound")
        // also returns names under "240", "200", "333", "285" and "188".
        this.add(new SearchElement("Greyhound", "158"));
        this.add(new SearchElement("グレイハウンド", "158"));

        // Run for "177". startsWith("Ariège") returns names here and "Ariège Laufhund" and
        // "Ariège-Hound" under "20". "Ariege Pointing Dog", without the grave accent, matches
        // neither prefix.
        this.add(new SearchElement("Braque de l'Ariège", "177"));
        this.add(new SearchElement("Ariège-Vorstehhund", "177"));
        this.add(new SearchElement("Ariege Pointing Dog", "177"));
        this.add(new SearchElement("Braco del Ariège", "177"));
        this.add(new SearchElement("Bracco d'Ariege", "177"));
        this.add(new SearchElement("アリエージュ・ポインター", "177"));

        this.add(new SearchElement("Briquet griffon vendéen", "19"));
        this.add(new SearchElement("Medium Griffon Vendeen", "19"));
        this.add(new SearchElement("Briquet grifón vendeano", "19"));
        this.add(new SearchElement("グリケ・グリフォン・バンデーン", "19"));

        this.add(new SearchElement("Australian Kelpie", "293"));
        this.add(new SearchElement("Kelpie australien", "293"));
        this.add(new SearchElement("Cane da Pastore Australiano Kelpie", "293"));
        this.add(new SearchElement("オーストラリアン・ケルピー", "293"));
        this.add(new SearchElement("Australischer Kelpie", "293"));

        // Run for "42". "Elkhound" and "Elchhund" appear in names under "42", "242" and "268", so
        // either word alone leaves three codes.
        this.add(new SearchElement("Jämthund", "42"));
        this.add(new SearchElement("Schwedischer Elchhund", "42"));
        this.add(new SearchElement("Swedish Elkhound", "42"));
        this.add(new SearchElement("Swedish Moosehound", "42"));
        this.add(new SearchElement("Perro cazador de alces sueco", "42"));
        this.add(new SearchElement("Chien d'élan suédois", "42"));
        this.add(new SearchElement("スウェーディッシュ・エルクハウンド", "42"));

        this.add(new SearchElement("Mountain Cur", "982"));
        this.add(new SearchElement("マウンテン・カー", "982"));

        // Run for "991". "American  Coonhound" has two spaces between its words, so it equals only
        // text with the same two spaces, and contains("American Coonhound") with one space misses
        // it.
        this.add(new SearchElement("Redtick Coonhound", "991"));
        this.add(new SearchElement("American  Coonhound", "991"));
        this.add(new SearchElement("English Coonhound", "991"));
        this.add(new SearchElement("レッドティック・クーンハウンド", "991"));

        this.add(new SearchElement("Kai Ken", "317"));
        this.add(new SearchElement("Kai Inu", "317"));
        this.add(new SearchElement("Tora Inu", "317"));
        this.add(new SearchElement("Tiger Dog", "317"));
        this.add(new SearchElement("甲斐犬", "317"));

        // Run for "359". "Bull Terrier" is contained in four of these names and in names under
        // "76" and "969", while equals("Bull Terrier") returns only "11".
        this.add(new SearchElement("Miniature Bull Terrier", "359"));
        this.add(new SearchElement("English Miniature Bull Terrier", "359"));
        this.add(new SearchElement("Bull Terrier Miniature", "359"));
        this.add(new SearchElement("ミニチュア・ブル・テリア", "359"));
        this.add(new SearchElement("Bull Terrier Miniatura", "359"));

        this.add(new SearchElement("Segugio Maremmano", "968"));
        this.add(new SearchElement("セグージョ・マレンマーノ", "968"));

        this.add(new SearchElement("Labrador Retriever", "122"));
        this.add(new SearchElement("Retriever du Labrador", "122"));
        this.add(new SearchElement("ラブラドール・レトリバー", "122"));

        this.add(new SearchElement("Dobermann", "143"));
        this.add(new SearchElement("ドーベルマン", "143"));

        // Run for "144", six elements of which four are "Boxer". A search that collects every
        // match for "Boxer" returns four equal pairs, and the run holds three distinct names.
        this.add(new SearchElement("Deutscher Boxer", "144"));
        this.add(new SearchElement("Boxer", "144"));
        this.add(new SearchElement("Boxer", "144"));
        this.add(new SearchElement("Boxer", "144"));
        this.add(new SearchElement("Boxer", "144"));
        this.add(new SearchElement("ボクサー", "144"));

        this.add(new SearchElement("Pharaoh Hound", "248"));
        this.add(new SearchElement("Kelb Tal-Fenec", "248"));
        this.add(new SearchElement("ファラオ・ハウンド", "248"));
        this.add(new SearchElement("Pharaonenhund", "248"));
        // The space after "del" is U+00A0, so this entry equals only text with that char in the
        // same place.
        this.add(new SearchElement("Perro del\u00a0faraón", "248"));
        this.add(new SearchElement("Chien du Pharaon", "248"));
        this.add(new SearchElement("Cane dei Faraoni", "248"));

        // Run for "304". "Laïka" with ï appears here and in names under "306" and "305", while
        // other names use "Laika". A query must use one spelling, or both sides can be normalised,
        // for example by Normalizer NFD followed by removing the combining marks.
        this.add(new SearchElement("Russko-Evropeiskaia Laika", "304"));
        this.add(new SearchElement("Russkaja Laika", "304"));
        this.add(new SearchElement("Russisch-Europäischer Laïka", "304"));
        this.add(new SearchElement("Russian European Laika", "304"));
        this.add(new SearchElement("Laika ruso-europeo", "304"));
        this.add(new SearchElement("Laika russo-européen", "304"));
        this.add(new SearchElement("Laika russo-europeo", "304"));
        this.add(new SearchElement("ラスカジャ・ライカ", "304"));

        // Run for "97d". Its katakana form starts with the "97c" katakana, and its "Spitz tedesco"
        // is the third and last equal string of that name that a first-match scan would reach.
        this.add(new SearchElement("Kleinspitz", "97d"));
        this.add(new SearchElement("Deutscher Kleinspitz", "97d"));
        this.add(new SearchElement("German Miniature Spitz", "97d"));
        this.add(new SearchElement("Spitz pequeño alemán", "97d"));
        this.add(new SearchElement("Petit Spitz allemand", "97d"));
        this.add(new SearchElement("Spitz piccolo", "97d"));
        this.add(new SearchElement("Spitz tedesco", "97d"));
        this.add(new SearchElement("ジャーマン・スピッツ・クライン", "97d"));

        // Run for "94". "Warren Hound" ends the last name here and "Canarian Warren Hound" under
        // "329", so endsWith("Warren Hound") returns both codes.
        this.add(new SearchElement("Podengo Português", "94"));
        this.add(new SearchElement("Podenco portugués", "94"));
        this.add(new SearchElement("Chien de garenne portugais", "94"));
        this.add(new SearchElement("Podenco portoghese", "94"));
        this.add(new SearchElement("ポデンゴ・ポルトゥゲス", "94"));
        this.add(new SearchElement("Portugiesischer Podengo", "94"));
        this.add(new SearchElement("Portuguese Podengo", "94"));
        this.add(new SearchElement("Portuguese Warren Hound", "94"));

        this.add(new SearchElement("Epagneul Breton", "95"));
        this.add(new SearchElement("Bretonischer Spaniel", "95"));
        this.add(new SearchElement("Brittany Spaniel", "95"));
        this.add(new SearchElement("Spaniel bretón", "95"));
        this.add(new SearchElement("フレンチ・ブリタニー・スパニエル", "95"));

        // Run for "187". "Portugiesischer" begins two names here and names under "94", "37" and
        // "93", so that word spans four codes.
        this.add(new SearchElement("Perdigueiro Português", "187"));
        this.add(new SearchElement("Portugiesischer Vorstehhund", "187"));
        this.add(new SearchElement("Portuguese Pointing Dog", "187"));
        this.add(new SearchElement("Portugiesischer Pointer", "187"));
        this.add(new SearchElement("Perdiguero portugués", "187"));
        this.add(new SearchElement("Chien d'arrêt portugais", "187"));
        this.add(new SearchElement("Bracco Portoghese", "187"));
        this.add(new SearchElement("ペルティゲイル・ポルトゥゲス", "187"));

        this.add(new SearchElement("Saluki", "269"));
        this.add(new SearchElement("Gazelle Hound", "269"));
        this.add(new SearchElement("Royal Dog of Egypt", "269"));
        this.add(new SearchElement("Levriero persiano", "269"));
        this.add(new SearchElement("サルーキ", "269"));

        // Run for "339". "Russel" in the French name has a single l, so contains("Russell") misses
        // that entry while matching the other Latin names.
        this.add(new SearchElement("Parson Russell Terrier", "339"));
        this.add(new SearchElement("Parson Jack Russell Terrier", "339"));
        this.add(new SearchElement("Terrier du Révérend Russel", "339"));
        this.add(new SearchElement("パーソン・ラッセル・テリア", "339"));

        // Run for "47". "Sennenhund" ends names under "46", "47", "45" and "58", so
        // endsWith("Sennenhund") spans four codes.
        this.add(new SearchElement("Entlebucher Sennenhund", "47"));
        this.add(new SearchElement("Perro boyero de Entlebuch", "47"));
        this.add(new SearchElement("Bouvier de l'Entlebuch", "47"));
        this.add(new SearchElement("Bovaro dell'Entlebuch", "47"));
        this.add(new SearchElement("エントレブッハー・キャトル・ドッグ", "47"));
        this.add(new SearchElement("Entlebuch Cattle Dog", "47"));

        // Run for "57", nine elements. contains("Vizsla") returns this run and names under "239",
        // while equals("Vizsla") gives only "57". The last German form holds a " - " joining two
        // names in one string.
        this.add(new SearchElement("Rovidszörü Magyar Vizsla", "57"));
        this.add(new SearchElement("Vizsla", "57"));
        this.add(new SearchElement("Hungarian Short-Haired Pointing Dog", "57"));
        this.add(new SearchElement("Hungarian Vizsla", "57"));
        this.add(new SearchElement("Braco húngaro de pelo corto", "57"));
        this.add(new SearchElement("Braque hongrois à poil court", "57"));
        this.add(new SearchElement("Bracco ungherese a pelo corto", "57"));
        this.add(new SearchElement("ビーシュラ", "57"));
        this.add(new SearchElement("Kurzhaariger Ungarischer Vorstehhund - Kurzhaar Vizsla", "57"));

        this.add(new SearchElement("Skye Terrier", "75"));
        this.add(new SearchElement("スカイ・テリア", "75"));

        this.add(new SearchElement("Segugio dell'Appennino", "970"));
        this.add(new SearchElement("Piccolo Lepraiolo Italiano", "970"));
        this.add(new SearchElement("セグージョ・デルアッペンニーノ", "970"));

        this.add(new SearchElement("Posavski Gonic", "154"));
        this.add(new SearchElement("サヴァ・ハウンド", "154"));
        this.add(new SearchElement("Posavaz Hound", "154"));
        this.add(new SearchElement("Scent Hound from the Save Valley", "154"));
        this.add(new SearchElement("Sabueso del valle de Save", "154"));
        this.add(new SearchElement("Segugio Posavatz", "154"));

        // Run for "189". "Lapphund" ends names here and under "135", and "Laponia"/"Laponie" occur
        // under "189", "135" and "284".
        this.add(new SearchElement("Suomenlapinkoira", "189"));
        this.add(new SearchElement("Finnish Lapphund", "189"));
        this.add(new SearchElement("Perro finlandés de Laponia", "189"));
        this.add(new SearchElement("Chien finnois de Laponie", "189"));
        this.add(new SearchElement("フィニッシュ・ラップフンド", "189"));
        this.add(new SearchElement("Finnischer Lapphund", "189"));

        // Run for "215", with "Bichon Frise" appended twice, so a search that collects every match
        // yields this code twice for it.
        this.add(new SearchElement("Bichon à poil frisé", "215"));
        this.add(new SearchElement("Bichon Frise", "215"));
        this.add(new SearchElement("Bichon Frise", "215"));
        this.add(new SearchElement("Bichón de pelo rizado", "215"));
        this.add(new SearchElement("ビション・フリーゼ", "215"));

        this.add(new SearchElement("Cesky Fousek", "245"));
        this.add(new SearchElement("Cane de Ferma Boemo a Pelo Ruvido", "245"));
        this.add(new SearchElement("チェスキー・フォーセク", "245"));
        this.add(new SearchElement("Böhmisch Rauhbart", "245"));
        this.add(new SearchElement("Bohemian wire-haired Pointing Griffon", "245"));
        this.add(new SearchElement("Grifón de muestra bohemio de pelo duro", "245"));
        this.add(new SearchElement("Barbu tchèque", "245"));

        this.add(new SearchElement("Nihon Supittsu", "262"));
        this.add(new SearchElement("Japan Spitz", "262"));
        this.add(new SearchElement("Japanese Spitz", "262"));
        this.add(new SearchElement("Spitz japonés", "262"));
        this.add(new SearchElement("Spitz japonais", "262"));
        this.add(new SearchElement("Spitz giapponese", "262"));
        this.add(new SearchElement("日本スピッツ", "262"));

        // Run for "995". "Rat Terrier" is also contained in "American Rat Terrier" here and in
        // "Short Legged Rat Terrier" under "975".
        this.add(new SearchElement("Rat Terrier", "995"));
        this.add(new SearchElement("Rattie", "995"));
        this.add(new SearchElement("American Rat Terrier", "995"));
        this.add(new SearchElement("Ratting Terrier", "995"));
        this.add(new SearchElement("Decker Giant", "995"));
        this.add(new SearchElement("ラット・テリア", "995"));

        this.add(new SearchElement("Golden Retriever", "111"));
        this.add(new SearchElement("Cobrador Dorado", "111"));
        this.add(new SearchElement("ゴールデン・レトリバー", "111"));

        this.add(new SearchElement("Irish Terrier", "139"));
        this.add(new SearchElement("Irischer terrier", "139"));
        this.add(new SearchElement("Terrier irlandés", "139"));
        this.add(new SearchElement("Terrier irlandais", "139"));
        this.add(new SearchElement("アイリッシュ・テリア", "139"));

        this.add(new SearchElement("Nihon Teria", "259"));
        this.add(new SearchElement("Terrier japonés", "259"));
        this.add(new SearchElement("Terrier japonais", "259"));
        this.add(new SearchElement("Terrier Giapponese", "259"));
        this.add(new SearchElement("日本テリア", "259"));
        this.add(new SearchElement("Japanischer Terrier", "259"));
        this.add(new SearchElement("Japanese Terrier", "259"));

        // Run for "286". "Staff" is a prefix of "Staffordshire Terrier Americano" here and of
        // "Staffordshire Bull Terrier" under "76", so startsWith("Staff") spans two codes, while
        // equals("Staff") finds only this one.
        this.add(new SearchElement("American Staffordshire Terrier", "286"));
        this.add(new SearchElement("Staff", "286"));
        this.add(new SearchElement("Staffordshire Terrier Americano", "286"));
        this.add(new SearchElement("Staffordshire Terrier Américain", "286"));
        this.add(new SearchElement("アメリカン・スタッフォードシャー・テリア", "286"));

        this.add(new SearchElement("Perdigueiro de Burgos", "90"));
        this.add(new SearchElement("Burgos Pointing Dog", "90"));
        this.add(new SearchElement("Bracco di Burgos", "90"));
        this.add(new SearchElement("ペルティゲイル・デ・ブルゴス", "90"));

        // Run for "331a", the last of the three runs that share five general names with "331b".
        // Its "Akbaş" names use ş, as "Karabaş" does.
        this.add(new SearchElement("Akbaş Coban Köpegi", "331a"));
        this.add(new SearchElement("Akbaş", "331a"));
        this.add(new SearchElement("Anatolischer Hirtenhund", "331a"));
        this.add(new SearchElement("Anatolian Shepherd Dog", "331a"));
        this.add(new SearchElement("Perro de pastor de Anatolia", "331a"));
        this.add(new SearchElement("Chien de berger d'Anatolie", "331a"));
        this.add(new SearchElement("Cane da Pastore dell'Anatolia", "331a"));
        this.add(new SearchElement("アクバシュ", "331a"));

        // Run for "346". startsWith("Canarian") also matches "Canarian Warren Hound" and "Canarian
        // Podenco" under "329".
        this.add(new SearchElement("Perro de Presa Canario", "346"));
        this.add(new SearchElement("Dogo Canario", "346"));
        this.add(new SearchElement("Presa", "346"));
        this.add(new SearchElement("Canary Mastiff", "346"));
        this.add(new SearchElement("Canary Catch Dog", "346"));
        this.add(new SearchElement("Canarian Molosser", "346"));
        this.add(new SearchElement("Dogue des Canaries", "346"));
        this.add(new SearchElement("ペロ・デ・プレサ・カナリオ", "346"));

        this.add(new SearchElement("Dogue de Bordeaux", "116"));
        this.add(new SearchElement("Bordeauxdogge", "116"));
        this.add(new SearchElement("Dogo de Burdeos", "116"));
        this.add(new SearchElement("ボルドー・マスティフ", "116"));

        this.add(new SearchElement("Coton de Tuléar", "283"));
        this.add(new SearchElement("コトン・ド・テュレアール", "283"));

        this.add(new SearchElement("Lagotto Romagnolo", "298"));
        this.add(new SearchElement("Wasserhund der Romagna", "298"));
        this.add(new SearchElement("Romagna Water Dog", "298"));
        this.add(new SearchElement("Truffle Dog", "298"));
        this.add(new SearchElement("Perro de agua de Romagna", "298"));
        this.add(new SearchElement("Chien d'eau romagnol", "298"));
        this.add(new SearchElement("ロマーニョ・ウォーター・ドッグ", "298"));

        // Run for "32". "Gascogne" or "Gascony" also appears in the runs for "22", "35", "31" and
        // "133".
        this.add(new SearchElement("Griffon bleu de Gascogne", "32"));
        this.add(new SearchElement("Blauer Griffon der Gascogne", "32"));
        this.add(new SearchElement("Blue Gascony Griffon", "32"));
        this.add(new SearchElement("Grifón azul de Gascuña", "32"));
        this.add(new SearchElement("グリフォン・ブルー・ド・ガスコーニュ", "32"));

        // Run for "33". The first and third names differ only by é, so both spellings have an
        // exact match.
        this.add(new SearchElement("Grand Basset Griffon Vendéen", "33"));
        this.add(new SearchElement("Grosser Basset Griffon Vendéen", "33"));
        this.add(new SearchElement("Grand Basset Griffon Vendeen", "33"));
        this.add(new SearchElement("Gran Basset Grifón vendea", "33"));
        this.add(new SearchElement("グラン・バセット・グリフォン・バンデーン", "33"));

        this.add(new SearchElement("Suomenpystykorva", "49"));
        this.add(new SearchElement("Finsk Spets", "49"));
        this.add(new SearchElement("スロヴェンスキー・スピッツ", "49"));
        this.add(new SearchElement("Finnen-Spitz", "49"));
        this.add(new SearchElement("Finnish Spitz", "49"));
        this.add(new SearchElement("Spitz finlandés", "49"));
        this.add(new SearchElement("Spitz finlandais", "49"));
        this.add(new SearchElement("Spitz finnico", "49"));

        // Run for "73". "Aberdeen Terrier" and "Aberdeenie" share the prefix "Aberdeen", and both
        // belong to this code.
        this.add(new SearchElement("Scottish Terrier", "73"));
        this.add(new SearchElement("Scottie", "73"));
        this.add(new SearchElement("Aberdeen Terrier", "73"));
        this.add(new SearchElement("Aberdeenie", "73"));
        this.add(new SearchElement("Schottischer Terrier", "73"));
        this.add(new SearchElement("Terrier écossais", "73"));
        this.add(new SearchElement("スコティッシュ・テリア", "73"));

        // Run for "172a", with "Standard Poodle" appended twice. Its "Caniche" is the third of the
        // four occurrences in list order.
        this.add(new SearchElement("Standard Poodle", "172a"));
        this.add(new SearchElement("Caniche", "172a"));
        this.add(new SearchElement("Großpudel", "172a"));
        this.add(new SearchElement("Standard Poodle", "172a"));
        this.add(new SearchElement("Caniche Gigante", "172a"));
        this.add(new SearchElement("Caniche Grand", "172a"));
        this.add(new SearchElement("Barbone Grande", "172a"));
        this.add(new SearchElement("スタンダード・プードル", "172a"));

        // Run for "206". "Chin" is the whole first name but also the start of names under "253",
        // "207", "208", "288" and "993", so startsWith("Chin") is broad, while equals("Chin")
        // returns only this code.
        this.add(new SearchElement("Chin", "206"));
        this.add(new SearchElement("Japan-Chin", "206"));
        this.add(new SearchElement("Japanese Chin", "206"));
        this.add(new SearchElement("Spaniel japonés", "206"));
        this.add(new SearchElement("Epagneul japonais", "206"));
        this.add(new SearchElement("狆", "206"));

        // Run for "226". The parenthesised suffix belongs to the first name, so equals("Landseer")
        // matches nothing, while startsWith("Landseer") reaches both Latin names.
        this.add(new SearchElement("Landseer (TCE)", "226"));
        this.add(new SearchElement("Landseer European Continental Type", "226"));
        this.add(new SearchElement("エドウィン・ランドシーア", "226"));

        this.add(new SearchElement("Cane Corso Italiano", "343"));
        this.add(new SearchElement("Italienischer Corso-Hund", "343"));
        this.add(new SearchElement("Italian Corso Dog", "343"));
        this.add(new SearchElement("Perro corso italiano", "343"));
        this.add(new SearchElement("Chien de cour italien", "343"));
        this.add(new SearchElement("カネ・コルソ", "343"));

        // Run for "39". The three-letter alias "Pem" is contained in "Pembroke Welsh Corgi", so a
        // substring search for it among the Latin names stays within this code.
        this.add(new SearchElement("Pembroke Welsh Corgi", "39"));
        this.add(new SearchElement("Pem", "39"));
        this.add(new SearchElement("Corgie", "39"));
        this.add(new SearchElement("ウェルシュ・コーギー・ペンブローク", "39"));

        this.add(new SearchElement("Scottish Deerhound", "164"));
        this.add(new SearchElement("Royal Dog of Scotland", "164"));
        this.add(new SearchElement("Schottischer Hirschhund", "164"));
        this.add(new SearchElement("Lebrel escocés", "164"));
        this.add(new SearchElement("Levriero scozzese", "164"));
        this.add(new SearchElement("スコティッシュ・ディアハウンド", "164"));

        this.add(new SearchElement("Ariégeois", "20"));
        this.add(new SearchElement("Ariège Laufhund", "20"));
        this.add(new SearchElement("Ariège-Hound", "20"));
        this.add(new SearchElement("Sabueso del Ariège", "20"));
        this.add(new SearchElement("アリエージョワ", "20"));

        this.add(new SearchElement("Chihuahua", "218"));
        this.add(new SearchElement("Chihuahueño", "218"));
        this.add(new SearchElement("チワワ", "218"));

        this.add(new SearchElement("Norfolk Terrier", "272"));
        this.add(new SearchElement("ノーフォーク・テリア", "272"));

        this.add(new SearchElement("Lapinporokoira", "284"));
        this.add(new SearchElement("Finnischer Lapplandhirtenhund", "284"));
        this.add(new SearchElement("Lappländischer Rentierhund", "284"));
        this.add(new SearchElement("Lapponian Herder", "284"));
        this.add(new SearchElement("Pastor finlandés de Laponia", "284"));
        this.add(new SearchElement("Berger finnois de Laponie", "284"));
        this.add(new SearchElement("Pastore finlandese dela Lapponia", "284"));
        this.add(new SearchElement("ラポニアン・ハーダー", "284"));

        // Run for "13". "Toy Terrier" also occurs in "Russian Toy Terrier" and "Moscow Toy
        // Terrier" under "352" and in "American Toy Terrier" under "971".
        this.add(new SearchElement("English Toy Terrier", "13"));
        this.add(new SearchElement("Englischer Toy Terrier", "13"));
        this.add(new SearchElement("Terrier inglés de juguete", "13"));
        this.add(new SearchElement("Terrier d'agrément anglais", "13"));
        this.add(new SearchElement("イングリッシュ・トイ・テリア", "13"));

        this.add(new SearchElement("Grand Bleu de Gascogne", "22"));
        this.add(new SearchElement("Grosser Blauer Gascogne Laufhund", "22"));
        this.add(new SearchElement("Great Gascony Blue", "22"));
        this.add(new SearchElement("Gran Sabueso azul de Gascuña", "22"));
        this.add(new SearchElement("グラン・ブルー・ド・ガスコーニュ", "22"));

        this.add(new SearchElement("Deutsch Stichelhaar", "232"));
        this.add(new SearchElement("German Rough Haired Pointer", "232"));
        this.add(new SearchElement("Perro de muestra alemán de pelo cerdoso", "232"));
        this.add(new SearchElement("Chien d'arrêt allemand à poil raide", "232"));
        this.add(new SearchElement("Cane da Ferma Tedesco a Pelo Ruvido", "232"));
        this.add(new SearchElement("ジャーマン・ラフヘアード・ポインター", "232"));

        // Run for "53". startsWith("Mop") returns "Mop Dog" here and "Mops" under "253".
        this.add(new SearchElement("Komondor", "53"));
        this.add(new SearchElement("Hungarian Komondor", "53"));
        this.add(new SearchElement("Hungarian Sheepdog", "53"));
        this.add(new SearchElement("Mop Dog", "53"));
        this.add(new SearchElement("コモンドール", "53"));

        this.add(new SearchElement("English Cocker Spaniel", "5"));
        this.add(new SearchElement("イングリッシュ・コッカー・スパニエル", "5"));
        this.add(new SearchElement("Englischer Cocker Spaniel", "5"));
        this.add(new SearchElement("Cocker spaniel inglés", "5"));
        this.add(new SearchElement("Cocker Spaniel anglais", "5"));
        this.add(new SearchElement("Cocker Spaniel Inglese", "5"));

        this.add(new SearchElement("Griffon fauve de Bretagne", "66"));
        this.add(new SearchElement("Fawn Brittany Griffon Dog", "66"));
        this.add(new SearchElement("Grifón leonado de Bretaña", "66"));
        this.add(new SearchElement("グリフォン・フォーヴ・ド・ブルターニュ", "66"));

        this.add(new SearchElement("King Charles Spaniel", "128"));
        this.add(new SearchElement("English Toy Spaniel", "128"));
        this.add(new SearchElement("Epagneul King Charles", "128"));
        this.add(new SearchElement("カンガール・ドッグ", "128"));

        this.add(new SearchElement("Svensk Lapphund", "135"));
        this.add(new SearchElement("Schwedischer Lapphund", "135"));
        this.add(new SearchElement("Swedish Lapphund", "135"));
        this.add(new SearchElement("Perro sueco de Laponia", "135"));
        this.add(new SearchElement("Chiens suédois de Laponie", "135"));
        this.add(new SearchElement("スウェーディッシュ・ラップフンド", "135"));

        // Run for "152". It mirrors the "151" run, differing in words such as
        // "Ostrodlaki"/"Kratkodlaki" and "dur"/"ras". contains("Istrian") returns both codes and
        // "Istrian Sheepdog" under "278".
        this.add(new SearchElement("Istarski Ostrodlaki Gonic", "152"));
        this.add(new SearchElement("Sabueso de Istria de pelo duro", "152"));
        this.add(new SearchElement("Chien courant d'Istrie à poil dur", "152"));
        this.add(new SearchElement("Segugio dell'Istria a Pelo duro", "152"));
        this.add(new SearchElement("イストリアン・コースヘアード・ハウンド", "152"));
        this.add(new SearchElement("Rauhhaarige Istrianer Bracke", "152"));
        this.add(new SearchElement("Istrian wire-haired Scent Hound", "152"));

        this.add(new SearchElement("Pudelpointer", "216"));
        this.add(new SearchElement("プーデルポインター", "216"));

        this.add(new SearchElement("Border Collie", "297"));
        this.add(new SearchElement("ボーダー・コリー", "297"));

        // Run for "62", nine elements. contains("Bracke") returns this run and names such as those
        // under "68", "52" and "299". Being case-sensitive, it misses "Brandlbracke" and every
        // "Dachsbracke" name.
        this.add(new SearchElement("Steirische Rauhhaarbracke", "62"));
        this.add(new SearchElement("Peintinger Bracke", "62"));
        this.add(new SearchElement("Sabueso estirio de pelo áspero", "62"));
        this.add(new SearchElement("Brachet de Styrie à poil dur", "62"));
        this.add(new SearchElement("Segugio della Stiria a Pelo Ruvido", "62"));
        this.add(new SearchElement("パインティンガー・ブラッケ", "62"));
        this.add(new SearchElement("Steirische Rauhharige Hochgebirgsbracke", "62"));
        this.add(new SearchElement("Coarse Haired Styrian Hound", "62"));
        this.add(new SearchElement("Wirehair Styrian Mountain Hound", "62"));

        this.add(new SearchElement("English Springer Spaniel", "125"));
        this.add(new SearchElement("Springer Spaniel inglés", "125"));
        this.add(new SearchElement("Springer Spaniel Inglese", "125"));
        this.add(new SearchElement("イングリッシュ・スプリンガー・スパニエル", "125"));

        this.add(new SearchElement("Bouvier des Ardennes", "171"));
        this.add(new SearchElement("Ardennen-Treibhund", "171"));
        this.add(new SearchElement("Boyero de las Ardenas", "171"));
        this.add(new SearchElement("Bovaro delle Ardenne", "171"));
        this.add(new SearchElement("ブービエ・デ・アルデンヌ", "171"));

        this.add(new SearchElement("Norsk Elghund Sort", "268"));
        this.add(new SearchElement("Norwegian Elkhound black", "268"));
        this.add(new SearchElement("Perro cazador de alces noruego negro", "268"));
        this.add(new SearchElement("Chien d'élan norvégien noir", "268"));
        this.add(new SearchElement("Norsk Elghund nero", "268"));
        this.add(new SearchElement("ノシュク・エリュフンド・ソット", "268"));
        this.add(new SearchElement("Norwegischer Elchhund schwarz", "268"));

        this.add(new SearchElement("Basset Bleu de Gascogne", "35"));
        this.add(new SearchElement("Blauer Basset der Gascogne", "35"));
        this.add(new SearchElement("Blue Gascony Basset", "35"));
        this.add(new SearchElement("Basset azul de Gascuña", "35"));
        this.add(new SearchElement("バセー・ブルー・ド・ガスコーニュ", "35"));

        this.add(new SearchElement("Cardigan Welsh Corgi", "38"));
        this.add(new SearchElement("Cardi", "38"));
        this.add(new SearchElement("ウェルシュ・コーギー・カーディガン", "38"));

        this.add(new SearchElement("Spinone Italiano", "165"));
        this.add(new SearchElement("Italian Spinone", "165"));
        this.add(new SearchElement("Italian Griffon", "165"));
        this.add(new SearchElement("Italian Wire-haired Pointer", "165"));
        this.add(new SearchElement("Espinone", "165"));
        this.add(new SearchElement("スピノーネ・イタリアーノ", "165"));

        this.add(new SearchElement("Berger Blanc Suisse", "347"));
        this.add(new SearchElement("ホワイト・スイス・シェパード・ドッグ", "347"));
        this.add(new SearchElement("Weisser Schweizer Schäferhund", "347"));
        this.add(new SearchElement("Berger Blanc Swiss", "347"));
        this.add(new SearchElement("White Swiss Shepherd Dog", "347"));
        this.add(new SearchElement("Pastor Blanco Suizo", "347"));
        this.add(new SearchElement("Pastore Svizzero Bianco", "347"));

        // Run for "37". ã is a single char, so "Cao" equals none of the "Cão ..." names under
        // "37", "173", "170", "340" and "93".
        this.add(new SearchElement("Cão de Água Português", "37"));
        this.add(new SearchElement("Portie", "37"));
        this.add(new SearchElement("ポヂュギース・ウォーター・ドッグ", "37"));
        this.add(new SearchElement("Portugiesischer Wasserhund", "37"));
        this.add(new SearchElement("Portuguese Water Dog", "37"));
        this.add(new SearchElement("Perro de agua portugués", "37"));
        this.add(new SearchElement("Chien d'eau portugais", "37"));

        this.add(new SearchElement("St. Bernhardshund", "61"));
        this.add(new SearchElement("Bernhardiner", "61"));
        this.add(new SearchElement("Saint Bernard", "61"));
        this.add(new SearchElement("Perro San Bernardo", "61"));
        this.add(new SearchElement("Chien du mont Saint-Bernard (Saint-Bernard)", "61"));
        this.add(new SearchElement("Cane di San Bernardo", "61"));
        this.add(new SearchElement("セント・バーナード", "61"));

        // Run for "15b", the third of the four runs that share five general names with "15a". A
        // first-match scan by any of those names stops at "15a" first.
        this.add(new SearchElement("Laekenois", "15b"));
        this.add(new SearchElement("Chien de Berger Belge", "15b"));
        this.add(new SearchElement("ベルジアン・シェパード・ドッグ・ラケノア", "15b"));
        this.add(new SearchElement("Belgischer Schäferhund", "15b"));
        this.add(new SearchElement("Belgian Shepherd Dog", "15b"));
        this.add(new SearchElement("Perro de pastor belga", "15b"));
        this.add(new SearchElement("Cane de Pastore Belga", "15b"));

        this.add(new SearchElement("Lhasa Apso", "227"));
        this.add(new SearchElement("ラサ・アプソ", "227"));

        this.add(new SearchElement("Bichon Havanais", "250"));
        this.add(new SearchElement("Havaneser", "250"));
        this.add(new SearchElement("Havanese", "250"));
        this.add(new SearchElement("Bichón habanero", "250"));
        this.add(new SearchElement("ハバニーズ", "250"));

        this.add(new SearchElement("Griffon Bruxellois", "80"));
        this.add(new SearchElement("ブリュッセル・グリフォン", "80"));
        this.add(new SearchElement("Brüsseler Griffon", "80"));
        this.add(new SearchElement("Brussels Griffon", "80"));
        this.add(new SearchElement("Griffone di Bruxelles", "80"));

        this.add(new SearchElement("Canadian Eskimo Dog", "967"));
        this.add(new SearchElement("Canadian Husky", "967"));
        this.add(new SearchElement("カナディアン・エスキモー・ドッグ", "967"));

        this.add(new SearchElement("Tibetan Spaniel", "231"));
        this.add(new SearchElement("Tibbie", "231"));
        this.add(new SearchElement("Tibet Spaniel", "231"));
        this.add(new SearchElement("Spaniel tibetano", "231"));
        this.add(new SearchElement("Epagneul tibétain", "231"));
        this.add(new SearchElement("チベタン・スパニエル", "231"));

        this.add(new SearchElement("Ogar Polski", "52"));
        this.add(new SearchElement("Brachet polonais", "52"));
        this.add(new SearchElement("Segugio Polacco", "52"));
        this.add(new SearchElement("オガール・ポルスキ", "52"));
        this.add(new SearchElement("Polnische Bracke", "52"));
        this.add(new SearchElement("Polish Hound", "52"));
        this.add(new SearchElement("Sabueso polaco", "52"));

        // Run for "77b", appended before "77a". Five of its seven names recur in the "77a" run, so
        // equals on any of those five returns both codes, with "77b" first in list order.
        this.add(new SearchElement("Phalène", "77b"));
        this.add(new SearchElement("Epagneul Nain Continental", "77b"));
        this.add(new SearchElement("Spaniel continental enano de compañía", "77b"));
        this.add(new SearchElement("Epagneul Nano Continentale", "77b"));
        this.add(new SearchElement("ファーレーヌ", "77b"));
        this.add(new SearchElement("Kontinentaler Zwergspaniel", "77b"));
        this.add(new SearchElement("Continental Toy Spaniel", "77b"));

        // Run for "89". The run continues without a blank line into an entry with a different
        // code, so blank lines are layout only; the code string, not the position, decides which
        // names go together.
        this.add(new SearchElement("Podenco Ibicenco", "89"));
        this.add(new SearchElement("ポデンコ・イビザン", "89"));
        this.add(new SearchElement("Ibiza-Podenco", "89"));
        this.add(new SearchElement("Ibizan Hound", "89"));
        this.add(new SearchElement("Podenco d'Ibiza", "89"));
        this.add(new SearchElement("Elo®", "966"));

        this.add(new SearchElement("Perro de pastor Mallorquín", "321"));
        this.add(new SearchElement("Ca de Bestiar", "321"));
        this.add(new SearchElement("Majorca Shepherd Dog", "321"));
        this.add(new SearchElement("Chien de berger de Majorque", "321"));
        this.add(new SearchElement("Cane da Pastore Mallorquin", "321"));
        this.add(new SearchElement("ペロ・デ・パストール・マヨルカン", "321"));
        this.add(new SearchElement("Mallorca-Schäferhund", "321"));

        this.add(new SearchElement("Cairn Terrier", "4"));
        this.add(new SearchElement("ケアーン・テリア", "4"));

        this.add(new SearchElement("Karjalankarhukoira", "48"));
        this.add(new SearchElement("Karelischer Bärenhund", "48"));
        this.add(new SearchElement("Karelian Bear Dog", "48"));
        this.add(new SearchElement("Perro de osos de Carelia", "48"));
        this.add(new SearchElement("Chien d'ours de Carélie", "48"));
        this.add(new SearchElement("Cane da orso della Carelia", "48"));
        this.add(new SearchElement("カレリアン・ベア・ドッグ", "48"));

        // Run for "102". "Münsterländer" also appears under "118", while "Muensterlander" and
        // "Munsterlander" are further spellings that each match only themselves.
        this.add(new SearchElement("Kleiner Münsterländer", "102"));
        this.add(new SearchElement("Spion", "102"));
        this.add(new SearchElement("Heidewachtel", "102"));
        this.add(new SearchElement("Pequeño Münsterländer", "102"));
        this.add(new SearchElement("Petit Epagneul de Münster", "102"));
        this.add(new SearchElement("Piccolo Muensterlander", "102"));
        this.add(new SearchElement("スモール・ミュンスターレンダー", "102"));
        this.add(new SearchElement("Small Munsterlander", "102"));

        this.add(new SearchElement("Deutsch Langhaar", "117"));
        this.add(new SearchElement("Cane da Ferma Tedesco a pelo Lungo", "117"));
        this.add(new SearchElement("ジャーマン・ロングヘアード・ポインター", "117"));
        this.add(new SearchElement("German Long Haired Pointer", "117"));
        this.add(new SearchElement("Perro de muestra alemán de pelo largo", "117"));
        this.add(new SearchElement("Chien d'arrêt allemand à poil long", "117"));

        this.add(new SearchElement("Hollandse Herdershond", "223"));
        this.add(new SearchElement("Dutch Shepherd Dog", "223"));
        this.add(new SearchElement("Pastor holandés", "223"));
        this.add(new SearchElement("Berger hollandais", "223"));
        this.add(new SearchElement("Cane da Pastore Olandese", "223"));
        this.add(new SearchElement("ダッチ・シェパード", "223"));
        this.add(new SearchElement("Holländischer Schäferhund", "223"));

        this.add(new SearchElement("Drötzörü Magyar Vizsla", "239"));
        this.add(new SearchElement("Bracco Ungherese a Pelo Duro", "239"));
        this.add(new SearchElement("ワイアーヘアード・ヴィズラ", "239"));
        this.add(new SearchElement("Drahthaar Vizsla", "239"));
        this.add(new SearchElement("Drahthaariger Ungarischer Vorstehhund", "239"));
        this.add(new SearchElement("Hungarian Wire-Haired Pointing Dog", "239"));
        this.add(new SearchElement("Wirehaired Vizsla", "239"));
        this.add(new SearchElement("Braco húngaro de pelo duro", "239"));
        this.add(new SearchElement("Braque hongrois à poil dur", "239"));

        // Run for "279", eight elements. Two of them carry U+00A0 after "Sabueso" and "courant",
        // so queries with ordinary spaces miss those two, while the other six compare normally.
        this.add(new SearchElement("Crnogorski Planinski Gonic", "279"));
        this.add(new SearchElement("Jugoslawischer Gebirgslaufhund", "279"));
        this.add(new SearchElement("Montenegrinische Gebirgsbracke", "279"));
        this.add(new SearchElement("Montenegrin Mountain Hound", "279"));
        this.add(new SearchElement("Sabueso\u00a0de montaña del Montenegro", "279"));
        this.add(new SearchElement("Chien courant\u00a0de montagne du Monténégro", "279"));
        this.add(new SearchElement("Segugio Yugoslavo da Montagna", "279"));
        this.add(new SearchElement("モンテネグリン・マウンテン・ハウンド", "279"));

        this.add(new SearchElement("Petit Bleu de Gascogne", "31"));
        this.add(new SearchElement("Kleiner Blauer Gascogne Laufhund", "31"));
        this.add(new SearchElement("Small Gascony Blue", "31"));
        this.add(new SearchElement("Pequeño Sabueso azul de Gascuña", "31"));
        this.add(new SearchElement("プティ・ブルー・ド・ガスコーニュ", "31"));

        // Run for "133". This first name contains an en dash (U+2013), not a hyphen-minus, so a
        // query typed with "-" does not equal it; the German and English names use the
        // hyphen-minus.
        this.add(new SearchElement("Braque Français, de Grande Taille – type Gascogne", "133"));
        this.add(new SearchElement("Französischer-Vorstehhund - Typus Gascogne", "133"));
        this.add(new SearchElement("Gascogne French Pointer", "133"));
        this.add(new SearchElement("French Pointing Dog - Gascogne type", "133"));
        this.add(new SearchElement("Braco francés, tipo Gascuña talla grande", "133"));
        this.add(new SearchElement("Bracco Francese - Tipo Gascogne", "133"));
        this.add(new SearchElement("ブルボネ・フランシス", "133"));

        this.add(new SearchElement("Irish Wolfhound", "160"));
        this.add(new SearchElement("Irischer Wolfshund", "160"));
        this.add(new SearchElement("Lebrel irlandés", "160"));
        this.add(new SearchElement("Lévrier irlandais", "160"));
        this.add(new SearchElement("Levriero irlandese", "160"));
        this.add(new SearchElement("アイリッシュ・ウルフハウンド", "160"));

        this.add(new SearchElement("Berger de Picardie", "176"));
        this.add(new SearchElement("Berger Picard", "176"));
        this.add(new SearchElement("Picardie Schäferhunde", "176"));
        this.add(new SearchElement("Picardy Sheepdog", "176"));
        this.add(new SearchElement("Pastor de Picardía", "176"));
        this.add(new SearchElement("Cane da Pastore di Picardia", "176"));
        this.add(new SearchElement("ピカルディ・シープ・ドッグ", "176"));

        this.add(new SearchElement("Chien Français blanc et noir", "220"));
        this.add(new SearchElement("Französischer Weiss-Schwarzer Laufhund", "220"));
        this.add(new SearchElement("French White and Black Hound", "220"));
        this.add(new SearchElement("Sabueso francés blanco y negro", "220"));
        this.add(new SearchElement("シャン・フランセ・ブラン・エノワール", "220"));

        // Run for "241", eleven elements. "Transylvanian" begins three English names here, all
        // under this one code.
        this.add(new SearchElement("Erdélyi Kopó", "241"));
        this.add(new SearchElement("Copoi ardelenesc", "241"));
        this.add(new SearchElement("Transylvanian Hound", "241"));
        this.add(new SearchElement("Transylvanian Bloodhound", "241"));
        this.add(new SearchElement("Transylvanian Scenthound", "241"));
        this.add(new SearchElement("Sabueso de Transilvanía", "241"));
        this.add(new SearchElement("Chien courant de Transylvanie", "241"));
        this.add(new SearchElement("Segugio dela Transilvania", "241"));
        this.add(new SearchElement("トランシルバニアン・ハウンド", "241"));
        this.add(new SearchElement("Transylvanischer Laufhund", "241"));
        this.add(new SearchElement("Ungarische Bracke", "241"));

        this.add(new SearchElement("Hrvatski Ovcar", "277"));
        this.add(new SearchElement("Perro pastor croato", "277"));
        this.add(new SearchElement("Chien berger croate", "277"));
        this.add(new SearchElement("Cane da Pastore Croato", "277"));
        this.add(new SearchElement("クロアチアン・シープドッグ", "277"));
        this.add(new SearchElement("Kroatischer Schäferhund", "277"));
        this.add(new SearchElement("Croatian Shepherd Dog", "277"));

        this.add(new SearchElement("Grand anglo-français tricolore", "322"));
        this.add(new SearchElement("Gran Sabueso anglo-francés tricolor", "322"));
        this.add(new SearchElement("グラン・アングロ・フランセ・トリコロール", "322"));
        this.add(new SearchElement("Grosser Anglo-Französischer Dreifarbiger Laufhund", "322"));
        this.add(new SearchElement("Great Anglo-French Tricolour Hound", "322"));

        // Run for "355". Three names carry one U+00A0 each, so they equal a query only when that
        // exact char sits in the same place.
        this.add(new SearchElement("Tornjak", "355"));
        this.add(new SearchElement("Bosnisch-herzegowinischer - Kroatischer\u00a0Schäferhund", "355"));
        this.add(new SearchElement("Bosnian -Herzegovinian -Croatian Shepherd\u00a0Dog", "355"));
        this.add(new SearchElement("Pastor de\u00a0Bosnia y Herzegovina y Croacia", "355"));
        this.add(new SearchElement("Berger de Bosnie-Herzégovine et de Croatie", "355"));
        this.add(new SearchElement("トルニャック", "355"));

        // Run for "12", nine elements. "Foxie" is appended here and under "169", so a first-match
        // scan returns "12". "SFT" and "Smooths" are short aliases stored like any other name.
        this.add(new SearchElement("Smooth Fox Terrier", "12"));
        this.add(new SearchElement("Foxie", "12"));
        this.add(new SearchElement("SFT", "12"));
        this.add(new SearchElement("Fox Terrier Pelo liso", "12"));
        this.add(new SearchElement("Fox Terrier Poil lisse", "12"));
        this.add(new SearchElement("Fox terrier a pelo liscio", "12"));
        this.add(new SearchElement("スムース・フォックス・テリア", "12"));
        this.add(new SearchElement("Fox Terrier Glatthaar", "12"));
        this.add(new SearchElement("Smooths", "12"));

        this.add(new SearchElement("Istarski Kratkodlaki Gonic", "151"));
        this.add(new SearchElement("Istrian short-haired Scent Hound", "151"));
        this.add(new SearchElement("Sabueso de Istria de pelo corto", "151"));
        this.add(new SearchElement("Chien courant d'Istrie à poil ras", "151"));
        this.add(new SearchElement("Segugio dell'Istria a Pelo raso", "151"));
        this.add(new SearchElement("イストリアン・スムースヘアード・ハウンド", "151"));
        this.add(new SearchElement("Kurzhaarige Istrianer Bracke", "151"));

        this.add(new SearchElement("American Cocker Spaniel", "167"));
        this.add(new SearchElement("Cocker américain", "167"));
        this.add(new SearchElement("Cocker americano", "167"));
        this.add(new SearchElement("アメリカン・コッカー・スパニエル", "167"));
        this.add(new SearchElement("Amerikanischer Cocker Spaniel", "167"));
        this.add(new SearchElement("Cocker spaniel americano", "167"));

        this.add(new SearchElement("Hellenikos Ichnilatis", "214"));
        this.add(new SearchElement("Griechischer Laufhund", "214"));
        this.add(new SearchElement("Hellenic Hound", "214"));
        this.add(new SearchElement("Sabueso helénico", "214"));
        this.add(new SearchElement("Chien courant grec", "214"));
        this.add(new SearchElement("Segugio Ellenico", "214"));
        this.add(new SearchElement("グリーク・サルーキ", "214"));

        // Run for "260". ō in "Tosa Tōken" is one char, so "Tosa Token" typed without the macron
        // matches no entry, while "Tosa" alone equals the first one.
        this.add(new SearchElement("Tosa", "260"));
        this.add(new SearchElement("Tosa Inu", "260"));
        this.add(new SearchElement("Tosa Ken", "260"));
        this.add(new SearchElement("Tosa Tōken", "260"));
        this.add(new SearchElement("Japanese Fighting Dog", "260"));
        this.add(new SearchElement("Japanese Mastiff", "260"));
        this.add(new SearchElement("土佐犬", "260"));

        this.add(new SearchElement("Toy Fox Terrier", "971"));
        this.add(new SearchElement("American Toy Terrier", "971"));
        this.add(new SearchElement("Amertoy", "971"));
        this.add(new SearchElement("トイ・フォックス・テリア", "971"));

        this.add(new SearchElement("Boerboel", "996"));
        this.add(new SearchElement("ボーアボール", "996"));

        this.add(new SearchElement("Chien de Montagne des Pyrénées", "137"));
        this.add(new SearchElement("グレート・ピレニーズ", "137"));
        this.add(new SearchElement("Pyrenäen-Berghund", "137"));
        this.add(new SearchElement("Pyrenean Mountain Dog", "137"));
        this.add(new SearchElement("Great Pyrenees", "137"));
        this.add(new SearchElement("Perro de Montaña de los Pirineos", "137"));
        this.add(new SearchElement("Cane da Montagna die Pirenei", "137"));

        // Run for "234". "Xoloitzquintle" and "Xoloitzcuintle" differ by one letter and both are
        // stored; "Xolo" is a prefix of each.
        this.add(new SearchElement("Xoloitzquintle", "234"));
        this.add(new SearchElement("Xolo", "234"));
        this.add(new SearchElement("Mexikanischer Nackthund", "234"));
        this.add(new SearchElement("Xoloitzcuintle", "234"));
        this.add(new SearchElement("メキシカン・ヘアレス・ドッグ", "234"));

        // Run for "276", eight elements, with "Spitz de Norrbotten" and "Norrbottenspitz" each
        // appended twice, so the run has six distinct strings.
        this.add(new SearchElement("Norrbottenspets", "276"));
        this.add(new SearchElement("Pohjanpystykorva", "276"));
        this.add(new SearchElement("Spitz de Norrbotten", "276"));
        this.add(new SearchElement("Spitz de Norrbotten", "276"));
        this.add(new SearchElement("ノルボッテン・スペッツ", "276"));
        this.add(new SearchElement("Norrbottenspitz", "276"));
        this.add(new SearchElement("Norrbottenspitz", "276"));
        this.add(new SearchElement("Nordic Spitz", "276"));

        this.add(new SearchElement("Chinook", "993"));
        this.add(new SearchElement("チヌーク", "993"));

        // Run for "349", with "Romanian Mioritic Shepherd Dog" appended twice, so a search that
        // collects every match returns it twice.
        this.add(new SearchElement("Ciobănesc Românesc Mioritic", "349"));
        this.add(new SearchElement("Romanian Mioritic Shepherd Dog", "349"));
        this.add(new SearchElement("Perro de pastor rumano de Mioritza", "349"));
        this.add(new SearchElement("Chien de Berger Roumain de Mioritza", "349"));
        this.add(new SearchElement("Romanian Mioritic Shepherd Dog", "349"));
        this.add(new SearchElement("ミオリティック・シープドッグ", "349"));

        this.add(new SearchElement("Manchester Terrier", "71"));
        this.add(new SearchElement("マンチェスター・テリア", "71"));

        this.add(new SearchElement("Bedlington Terrier", "9"));
        this.add(new SearchElement("ベドリントン・テリア", "9"));

        this.add(new SearchElement("Russkaya Psovaya Borzaya", "193"));
        this.add(new SearchElement("Borzoi", "193"));
        this.add(new SearchElement("Lévrier de chasse russe", "193"));
        this.add(new SearchElement("Levriero russo", "193"));
        this.add(new SearchElement("ボルゾイ", "193"));
        this.add(new SearchElement("Barsoi - Russischer Jagdwindhund", "193"));
        this.add(new SearchElement("Russian hunting Sighthound", "193"));
        this.add(new SearchElement("Lebrel ruso para la caza", "193"));

        this.add(new SearchElement("Norsk Lundehund", "265"));
        this.add(new SearchElement("Chien norvégien de macareux", "265"));
        this.add(new SearchElement("ノルウェイジアン・ルンデフンド", "265"));
        this.add(new SearchElement("Norwegischer Lundehund", "265"));
        this.add(new SearchElement("Norwegian Lundehund", "265"));
        this.add(new SearchElement("Norwegian Puffin Dog", "265"));
        this.add(new SearchElement("Lundehund noruego", "265"));

        this.add(new SearchElement("Dogo Argentino", "292"));
        this.add(new SearchElement("Argentinische Dogge", "292"));
        this.add(new SearchElement("Dogue argentin", "292"));
        this.add(new SearchElement("ドゴ・アルヘンティーノ", "292"));

        this.add(new SearchElement("Nova Scotia Duck Tolling Retriever", "312"));
        this.add(new SearchElement("Yarmouth Toller", "312"));
        this.add(new SearchElement("Little Red Duck Dog", "312"));
        this.add(new SearchElement("Perro cobrador de Nueva Escocia", "312"));
        this.add(new SearchElement("Retriever de la Nouvelle-Ecosse", "312"));
        this.add(new SearchElement("ノヴァ・スコシア・ダック・トーリング・レトリーバー", "312"));

        this.add(new SearchElement("Basset Artésien Normand", "34"));
        this.add(new SearchElement("Artesian-Norman Basset", "34"));
        this.add(new SearchElement("Basset artesiano de Normandia", "34"));
        this.add(new SearchElement("バセー・アルティジャン・ノルマン", "34"));

        this.add(new SearchElement("English Foxhound", "159"));
        this.add(new SearchElement("Foxhound Inglese", "159"));
        this.add(new SearchElement("イングリッシュ・フォックスハウンド", "159"));
        this.add(new SearchElement("Englischer Foxhound", "159"));
        this.add(new SearchElement("Foxhound Inglés", "159"));
        this.add(new SearchElement("Foxhound Anglais", "159"));

        this.add(new SearchElement("Griffon Nivernais", "17"));
        this.add(new SearchElement("Grifón del Nivernais", "17"));
        this.add(new SearchElement("グリフォン・ニヴェルネ", "17"));

        // Run for "354". ń in "Gończy" is a single char, so the Polish name matches only when it
        // is typed with that letter.
        this.add(new SearchElement("Gończy Polski", "354"));
        this.add(new SearchElement("Polnischer Laufhund", "354"));
        this.add(new SearchElement("Polish Hunting Dog", "354"));
        this.add(new SearchElement("Chien courant polonais", "354"));
        this.add(new SearchElement("ゴンツィー・ポルスキー", "354"));

        this.add(new SearchElement("Schweizer Niederlaufhund", "60"));
        this.add(new SearchElement("Petit Chien Sourant Suisse", "60"));
        this.add(new SearchElement("シュバイツァー・ネーダーラウフント", "60"));
        this.add(new SearchElement("Small Swiss Hound", "60"));
        this.add(new SearchElement("Sabueso suizo pequeño", "60"));
        this.add(new SearchElement("Piccolo Segugio della Svizzera", "60"));

        this.add(new SearchElement("Alaskan Klee Kai", "984"));
        this.add(new SearchElement("アラスカン・クリー・カイ", "984"));

        this.add(new SearchElement("Staffordshire Bull Terrier", "76"));
        this.add(new SearchElement("スタッフォードシャー・ブル・テリア", "76"));

        this.add(new SearchElement("Toy Manchester Terrier", "974"));
        this.add(new SearchElement("トイ・マンチェスター・テリア", "974"));

        this.add(new SearchElement("Barbet", "105"));
        this.add(new SearchElement("Griffon d'Arret a Poil", "105"));
        this.add(new SearchElement("Perro de agua francés", "105"));
        this.add(new SearchElement("バルビー", "105"));
        this.add(new SearchElement("Französischer Wasserhund", "105"));
        this.add(new SearchElement("French Water Spaniel", "105"));
        this.add(new SearchElement("French Water Dog", "105"));

        this.add(new SearchElement("Epagneul Picard", "108"));
        this.add(new SearchElement("ピカルディー・スパニエル", "108"));
        this.add(new SearchElement("Picardie Spaniel", "108"));
        this.add(new SearchElement("Picardy Spaniel", "108"));
        this.add(new SearchElement("Spaniel Picardo", "108"));

        // Run for "131". The French name holds U+00A0 after "de", and the German name packs two
        // forms around " - ".
        this.add(new SearchElement("Schillerstövare", "131"));
        this.add(new SearchElement("Chien courant de\u00a0Schiller", "131"));
        this.add(new SearchElement("シラー・シュトーヴァレ", "131"));
        this.add(new SearchElement("Schiller-Laufhund - Schiller-Bracke", "131"));
        this.add(new SearchElement("Schiller Hound", "131"));
        this.add(new SearchElement("Sabueso de Schiller", "131"));

        this.add(new SearchElement("Cão de Castro Laboreiro", "170"));
        this.add(new SearchElement("カオ・デ・カストロ・ラボレイロ", "170"));
        this.add(new SearchElement("Castro Laboreiro-Hund", "170"));
        this.add(new SearchElement("Castro Laboreiro Dog", "170"));
        this.add(new SearchElement("Perro de Castro Laboreiro", "170"));
        this.add(new SearchElement("Chien de Castro Laboreiro", "170"));
        this.add(new SearchElement("Cane de Castro Laboreiro", "170"));

        this.add(new SearchElement("Suomenajokoira", "51"));
        this.add(new SearchElement("Finsk Stövare", "51"));
        this.add(new SearchElement("Sabueso finlandés", "51"));
        this.add(new SearchElement("Chien courant finlandais", "51"));
        this.add(new SearchElement("Segugio Finlandese", "51"));
        this.add(new SearchElement("フィニッシュ・ハウンド", "51"));
        this.add(new SearchElement("Finnischer Laufhund", "51"));
        this.add(new SearchElement("Finnish Hound", "51"));

        this.add(new SearchElement("Berner Sennenhund", "45"));
        this.add(new SearchElement("Bernese Mountain Dog", "45"));
        this.add(new SearchElement("Boyero de montaña bernés", "45"));
        this.add(new SearchElement("Bouvier bernois", "45"));
        this.add(new SearchElement("Bovaro del Bernese", "45"));
        this.add(new SearchElement("バーニーズ・マウンテン・ドッグ", "45"));

        this.add(new SearchElement("Grosser Schweizer Sennenhund", "58"));
        this.add(new SearchElement("グレーター・スイス・マウンテン・ドッグ", "58"));
        this.add(new SearchElement("Great Swiss Mountain Dog", "58"));
        this.add(new SearchElement("Gran boyero suizo", "58"));
        this.add(new SearchElement("Grand bouvier suisse", "58"));
        this.add(new SearchElement("Grande Bovaro Svizzero", "58"));

        this.add(new SearchElement("Schweizer Laufhund", "59"));
        this.add(new SearchElement("Chien Courant Suisse", "59"));
        this.add(new SearchElement("Swiss Hound", "59"));
        this.add(new SearchElement("Sabueso suizo", "59"));
        this.add(new SearchElement("Segugio Svizzero", "59"));
        this.add(new SearchElement("スイス・ハウンド", "59"));

        this.add(new SearchElement("Drever", "130"));
        this.add(new SearchElement("Schwedische Dachsbracke", "130"));
        this.add(new SearchElement("Perro tejonero sueco", "130"));
        this.add(new SearchElement("Basset suédois", "130"));
        this.add(new SearchElement("ドレーファー", "130"));

        // Run for "199". The apostrophe in "dell’Etna" is U+2019, so "dell'Etna" typed with an
        // ASCII apostrophe does not equal it.
        this.add(new SearchElement("Cirneco dell’Etna", "199"));
        this.add(new SearchElement("チルネコ・デル・エトナ", "199"));

        this.add(new SearchElement("Tibetan Terrier", "209"));
        this.add(new SearchElement("Tsang Apso", "209"));
        this.add(new SearchElement("Dhoki Apso", "209"));
        this.add(new SearchElement("Tibet Terrier", "209"));
        this.add(new SearchElement("Terrier tibetano", "209"));
        this.add(new SearchElement("Terrier tibétain", "209"));
        this.add(new SearchElement("ベルジアン・テリア", "209"));

        this.add(new SearchElement("Srpski Trobojni Gonic", "229"));
        this.add(new SearchElement("Jugoslovenski Gonic", "229"));
        this.add(new SearchElement("サービアン・トライカラー・ハウンド", "229"));
        this.add(new SearchElement("Dreifarbiger Serbischer Laufhund", "229"));
        this.add(new SearchElement("Serbian Tricolour Hound", "229"));
        this.add(new SearchElement("Yugoslavian Hound", "229"));
        this.add(new SearchElement("Sabueso tricolor serbio", "229"));
        this.add(new SearchElement("Chien courant tricolore serbe", "229"));
        this.add(new SearchElement("Segugio Tricolore Jugoslavo", "229"));

        this.add(new SearchElement("Hollandse Smoushond", "308"));
        this.add(new SearchElement("Perro Smous holandés", "308"));
        this.add(new SearchElement("Smous des Pays-Bas", "308"));
        this.add(new SearchElement("Smoushound Olandese", "308"));
        this.add(new SearchElement("ダッチ・スムースホント", "308"));
        this.add(new SearchElement("Holländischer Smoushund", "308"));
        this.add(new SearchElement("Dutch Smoushond", "308"));

        this.add(new SearchElement("Rafeiro do Alentejo", "96"));
        this.add(new SearchElement("Rafeiro de l'Alentejo", "96"));
        this.add(new SearchElement("ラフェイロ・ド・アレンティジョ", "96"));
        this.add(new SearchElement("Rafeiro von Alentejo", "96"));
        this.add(new SearchElement("Rafeiro of Alentejo", "96"));
        this.add(new SearchElement("Alentejo Mastiff", "96"));
        this.add(new SearchElement("Rafeiro del Alentejo", "96"));

        this.add(new SearchElement("Treeing Cur", "981"));
        this.add(new SearchElement("ツリーイング・カー", "981"));

        this.add(new SearchElement("Kishu Ken", "318"));
        this.add(new SearchElement("Kishu Inu", "318"));
        this.add(new SearchElement("紀州犬", "318"));

        this.add(new SearchElement("Welsh Hound", "980"));
        this.add(new SearchElement("ウェルシュ・ハウンド", "980"));

        this.add(new SearchElement("Treeing Walker Coonhound", "989"));
        this.add(new SearchElement("ツリーイング・ウォーカー・クーンハウンド", "989"));

        this.add(new SearchElement("Epagneul Bleu de Picardie", "106"));
        this.add(new SearchElement("Blauer Picardie-Spaniel", "106"));
        this.add(new SearchElement("Blue Picardy Spaniel", "106"));
        this.add(new SearchElement("Spaniel azul de Picardía", "106"));
        this.add(new SearchElement("ブルー・ピカルティー・スパニエル", "106"));

        // Run for "267". The ø in "Haldenstøvare" and the U+00A0 in the French name each need the
        // exact char.
        this.add(new SearchElement("Haldenstøvare", "267"));
        this.add(new SearchElement("Halden Bracke", "267"));
        this.add(new SearchElement("Halden Hound", "267"));
        this.add(new SearchElement("Sabueso Halden", "267"));
        this.add(new SearchElement("Chien courant de\u00a0Halden", "267"));
        this.add(new SearchElement("ハルデン・ハウンド", "267"));

        this.add(new SearchElement("Islenkur Fjárhundur", "289"));
        this.add(new SearchElement("Perro de pastor islandés", "289"));
        this.add(new SearchElement("Chien de berger islandais", "289"));
        this.add(new SearchElement("Cane da Pastore di Islanda", "289"));
        this.add(new SearchElement("アイスランディック・ドッグ", "289"));
        this.add(new SearchElement("Islandhund", "289"));
        this.add(new SearchElement("Icelandic Sheepdog", "289"));

        this.add(new SearchElement("American Water Spaniel", "301"));
        this.add(new SearchElement("Perro de agua americano", "301"));
        this.add(new SearchElement("Chien d'eau américain", "301"));
        this.add(new SearchElement("アメリカン・ウォーター・スパニエル", "301"));
        this.add(new SearchElement("Amerikanischer Wasserspaniel", "301"));

        this.add(new SearchElement("Nederlandse Kooikerhondje", "314"));
        this.add(new SearchElement("Kooiker Hound", "314"));
        this.add(new SearchElement("Small Dutch Waterfowl Dog", "314"));
        this.add(new SearchElement("Kooiker Dog", "314"));
        this.add(new SearchElement("コイケルホンド", "314"));

        this.add(new SearchElement("Azawakh", "307"));
        this.add(new SearchElement("Levriero del Mali", "307"));
        this.add(new SearchElement("アザワク", "307"));

        this.add(new SearchElement("Ioujnorousskaïa Ovtcharka", "326"));
        this.add(new SearchElement("Perro de pastor de Rusia Meridional", "326"));
        this.add(new SearchElement("Berger de Russie méridionale", "326"));
        this.add(new SearchElement("Cane da Pastore della Russia Meridionale", "326"));
        this.add(new SearchElement("サウス・ロシアン・シェパード・ドッグ", "326"));
        this.add(new SearchElement("Südrussischer Ovtcharka", "326"));
        this.add(new SearchElement("South Russian Shepherd Dog", "326"));
        this.add(new SearchElement("South Russian Ovtcharka", "326"));

        this.add(new SearchElement("Irish Soft Coated Wheaten Terrier", "40"));
        this.add(new SearchElement("Wheatie", "40"));
        this.add(new SearchElement("Irischer Soft Coated Wheaten Terrier", "40"));
        this.add(new SearchElement("Soft Coated Wheaten Terrier irlandés", "40"));
        this.add(new SearchElement("Terrier irlandais à poil doux", "40"));
        this.add(new SearchElement("ソフトコーテッド・ウィートン・テリア", "40"));

        // Run for "1", a one-char code string. Many codes start with "1" ("121", "15a", "172c"
        // among them), so startsWith on codes is no substitute for equals.
        this.add(new SearchElement("English Pointer", "1"));
        this.add(new SearchElement("Englischer Pointer", "1"));
        this.add(new SearchElement("Pointer inglés", "1"));
        this.add(new SearchElement("Pointer Inglese", "1"));
        this.add(new SearchElement("ポインター", "1"));

        this.add(new SearchElement("Bouledogue Français", "101"));
        this.add(new SearchElement("Bouledogue francese", "101"));
        this.add(new SearchElement("フレンチ・ブルドッグ", "101"));
        this.add(new SearchElement("Französische Bulldogge", "101"));
        this.add(new SearchElement("French Bulldog", "101"));
        this.add(new SearchElement("Bulldog francés", "101"));

        this.add(new SearchElement("Leonberger", "145"));
        // contains("Leo") matches this entry and "Chien de Leonberg", but also the two "Leopard"
        // names under "997" and "Mastín Leonés" under "91".
        this.add(new SearchElement("Leo", "145"));
        this.add(new SearchElement("Chien de Leonberg", "145"));
        this.add(new SearchElement("レオンベルガー", "145"));
        this.add(new SearchElement("Gentle Lion", "145"));

        this.add(new SearchElement("Braque du Bourbonnais", "179"));
        this.add(new SearchElement("Bracco del Bourbonnais", "179"));
        this.add(new SearchElement("ブルボネ・ポインター", "179"));
        this.add(new SearchElement("Bourbonnaiser Vorstehhund", "179"));
        this.add(new SearchElement("Bourbonnais Pointing Dog", "179"));
        this.add(new SearchElement("Braco del Borbonesado", "179"));

        // Run for "303", with "Foxhound Americano" appended twice.
        this.add(new SearchElement("American Foxhound", "303"));
        this.add(new SearchElement("アメリカン・フォックスハウンド", "303"));
        this.add(new SearchElement("Amerikanischer Foxhound", "303"));
        this.add(new SearchElement("Foxhound Americano", "303"));
        this.add(new SearchElement("Foxhound Américain", "303"));
        this.add(new SearchElement("Foxhound Americano", "303"));

        this.add(new SearchElement("Tiroler Bracke", "68"));
        this.add(new SearchElement("Tyrolean Hound", "68"));
        this.add(new SearchElement("Austrian Brachet", "68"));
        this.add(new SearchElement("Sabueso del Tirol", "68"));
        this.add(new SearchElement("Brachet tyrolien", "68"));
        this.add(new SearchElement("Segugio Tirolese", "68"));
        this.add(new SearchElement("ティロリアン・ハウンド", "68"));

        this.add(new SearchElement("Whippet", "162"));
        this.add(new SearchElement("Snapdog", "162"));
        this.add(new SearchElement("ウィペット", "162"));

        this.add(new SearchElement("Cane da Pastore Maremmano-Abruzzese", "201"));
        this.add(new SearchElement("マレンマ・シープドッグ", "201"));
        this.add(new SearchElement("Maremmen-Abruzzen-Schäferhund", "201"));
        this.add(new SearchElement("Maremma and the Abruzzes Sheepdog", "201"));
        // The Spanish name has U+00A0 after "de", so it equals only text with that char in place.
        this.add(new SearchElement("Perro de\u00a0pastor de la Maremma y de los Abruzos", "201"));
        this.add(new SearchElement("Berger de la Maremme et des Abruzzes", "201"));
        this.add(new SearchElement("Cane da Pastore Maremmano Abruzzese", "201"));

        this.add(new SearchElement("Broholmer", "315"));
        this.add(new SearchElement("デーニッシュ・ブロホルマー", "315"));

        this.add(new SearchElement("Lancashire Heeler", "998"));
        this.add(new SearchElement("Ormskirk Heeler", "998"));
        this.add(new SearchElement("Ormskirk Terrier", "998"));
        this.add(new SearchElement("ランカシャー・ヒーラー", "998"));

        this.add(new SearchElement("Cão da Serra da Estrela", "173"));
        this.add(new SearchElement("エストレラ・マウンテン・ドッグ", "173"));
        this.add(new SearchElement("Serra da Estrela-Berghund", "173"));
        this.add(new SearchElement("Estrela Mountain Dog", "173"));
        this.add(new SearchElement("Perro de la Sierra de la Estrela", "173"));
        this.add(new SearchElement("Chien de la Serra da Estrela", "173"));
        this.add(new SearchElement("Cane da Sierra di Estrela", "173"));

        // Run for "207", nine elements.
        this.add(new SearchElement("Pekingese", "207"));
        this.add(new SearchElement("Peke", "207"));
        this.add(new SearchElement("ペキニーズ", "207"));
        this.add(new SearchElement("Peking Palasthund", "207"));
        // "Lion Dog" is contained in "Little Lion Dog" ("233"), "Maltese Lion Dog" ("65") and
        // "African Lion Dog" ("146"), but not in "Chinese lion Dog" ("208"), whose l is lowercase.
        this.add(new SearchElement("Lion Dog", "207"));
        this.add(new SearchElement("Chinese Spaniel", "207"));
        this.add(new SearchElement("Pekinés", "207"));
        this.add(new SearchElement("Pékinois", "207"));
        this.add(new SearchElement("Pechinese", "207"));

        this.add(new SearchElement("Bearded Collie", "271"));
        this.add(new SearchElement("ビアデッド・コリー", "271"));
        this.add(new SearchElement("Collie barbudo", "271"));
        this.add(new SearchElement("Colley barbu", "271"));

        this.add(new SearchElement("Zwergschnauzer", "183"));
        this.add(new SearchElement("Miniature Schnauzer", "183"));
        this.add(new SearchElement("Dwarf Schnauzer", "183"));
        this.add(new SearchElement("Schnauzer miniatura", "183"));
        this.add(new SearchElement("Schnauzer nain", "183"));
        this.add(new SearchElement("シュナウザー", "183"));

        this.add(new SearchElement("Chart Polski", "333"));
        this.add(new SearchElement("Polish Greyhound", "333"));
        this.add(new SearchElement("Lebrel polaco", "333"));
        this.add(new SearchElement("Lévrier polonais", "333"));
        this.add(new SearchElement("Levriero polacco", "333"));
        this.add(new SearchElement("ポーリッシュ・グレイハウンド", "333"));
        this.add(new SearchElement("Polnischer Windhund", "333"));

        this.add(new SearchElement("Hygenhund", "266"));
        this.add(new SearchElement("Hygen Bracke", "266"));
        this.add(new SearchElement("Hygen Hound", "266"));
        this.add(new SearchElement("Sabueso de Hygen", "266"));
        this.add(new SearchElement("Chien courant de Hygen", "266"));
        this.add(new SearchElement("ヒューゲンハウンド", "266"));

        this.add(new SearchElement("Australian Terrier", "8"));
        this.add(new SearchElement("Australischer Terrier", "8"));
        this.add(new SearchElement("Terrier australiano", "8"));
        this.add(new SearchElement("Terrier australien", "8"));
        this.add(new SearchElement("オーストラリアン・テリア", "8"));

        this.add(new SearchElement("Rhodesian Ridgeback", "146"));
        this.add(new SearchElement("African Lion Dog", "146"));
        this.add(new SearchElement("African Lion Hound", "146"));
        this.add(new SearchElement("Perro crestado rodesiano", "146"));
        this.add(new SearchElement("Chien de Rhodésie à crête dorsale", "146"));
        this.add(new SearchElement("ローデシアン・リッジバック", "146"));

        this.add(new SearchElement("Deutscher Schäferhund", "166"));
        this.add(new SearchElement("German Shepherd Dog", "166"));
        this.add(new SearchElement("Pastor alemán", "166"));
        this.add(new SearchElement("Berger allemand", "166"));
        this.add(new SearchElement("Pastore tedesco", "166"));
        this.add(new SearchElement("ジャーマン・シェパード・ドッグ", "166"));

        this.add(new SearchElement("Wire Fox Terrier", "169"));
        // Second "Foxie", under "169". A first-match scan returns the "12" entry before reaching
        // this one.
        this.add(new SearchElement("Foxie", "169"));
        this.add(new SearchElement("Fox Terrier Drahthaar", "169"));
        this.add(new SearchElement("Fox Terrier Pelo duro", "169"));
        this.add(new SearchElement("Fox Terrier Poil dur", "169"));
        this.add(new SearchElement("Fox Terrier a pelo ruvido", "169"));
        this.add(new SearchElement("ワイアーヘアード・フォックス・テリア", "169"));

        // Run for "212", eleven elements; among them the Latin names vary only in small spellings
        // ("Samojede", "Samoyedo", "Samoiedo"), each matching only itself.
        this.add(new SearchElement("Samoiedskaia Sabaka", "212"));
        this.add(new SearchElement("Smiley", "212"));
        this.add(new SearchElement("Sammy", "212"));
        this.add(new SearchElement("Bjelkier", "212"));
        this.add(new SearchElement("Nenetskaya Laika", "212"));
        this.add(new SearchElement("Samojede", "212"));
        this.add(new SearchElement("Samoyed", "212"));
        this.add(new SearchElement("Samoyedo", "212"));
        this.add(new SearchElement("Samoyède", "212"));
        this.add(new SearchElement("Samoiedo", "212"));
        this.add(new SearchElement("サモエド", "212"));

        this.add(new SearchElement("Chesapeake Bay Retriever", "263"));
        this.add(new SearchElement("Retriever de la baie de Chesapeake", "263"));
        this.add(new SearchElement("チェサーク・ベイ・レトリバー", "263"));

        this.add(new SearchElement("Gordon Setter", "6"));
        this.add(new SearchElement("Setter Gordon", "6"));
        // Repeats the strings of the element just before it, so "Setter Gordon" gives two equal
        // pairs under "6".
        this.add(new SearchElement("Setter Gordon", "6"));
        this.add(new SearchElement("ゴードン・セッター", "6"));

        this.add(new SearchElement("Boykin Spaniel", "985"));
        this.add(new SearchElement("Swamp Poodle", "985"));
        this.add(new SearchElement("ボイキン・スパニエル", "985"));

        this.add(new SearchElement("Bull Terrier", "11"));
        this.add(new SearchElement("ブル・テリア", "11"));

        this.add(new SearchElement("Dalmatinski pas", "153"));
        this.add(new SearchElement("Dálmata", "153"));
        this.add(new SearchElement("Dalmatien", "153"));
        this.add(new SearchElement("ダルメシアン", "153"));
        this.add(new SearchElement("Dalmatiner", "153"));
        this.add(new SearchElement("Dalmatian", "153"));

        // Run for "21b". A U+00A0 joins "Gascon" and "Saintongeois", as it does in the later "21a"
        // name, so endsWith("Saintongeois") returns both codes, while a query with an ordinary
        // space equals neither.
        this.add(new SearchElement("Petit Gascon\u00a0Saintongeois", "21b"));
        this.add(new SearchElement("プティ・ガスコン・サントンジョワ", "21b"));

        this.add(new SearchElement("Otterhound", "294"));
        this.add(new SearchElement("Otterhund", "294"));
        this.add(new SearchElement("Perro de nutria", "294"));
        this.add(new SearchElement("Chien à loutre", "294"));
        this.add(new SearchElement("オッターハウンド", "294"));

        this.add(new SearchElement("Newfoundland", "50"));
        this.add(new SearchElement("ニューファンドランド", "50"));
        this.add(new SearchElement("Neufundländer", "50"));
        this.add(new SearchElement("Newfie", "50"));
        this.add(new SearchElement("The Gentle Giant", "50"));
        this.add(new SearchElement("Blackbear", "50"));
        this.add(new SearchElement("Terranova", "50"));
        this.add(new SearchElement("Chien de Terre-neuve", "50"));
        // Repeats "Terranova" from two entries earlier, so the "50" run holds nine elements but
        // eight distinct names.
        this.add(new SearchElement("Terranova", "50"));

        this.add(new SearchElement("Border Terrier", "10"));
        this.add(new SearchElement("ボーダー・テリア", "10"));

        this.add(new SearchElement("Chow Chow", "205"));
        this.add(new SearchElement("チャウチャウ", "205"));

        this.add(new SearchElement("Perro Sin Pelo del Perú", "310"));
        this.add(new SearchElement("Peruvian Inca Orchid", "310"));
        this.add(new SearchElement("Inca Hairless Dog", "310"));
        this.add(new SearchElement("Chien nu du Pérou", "310"));
        this.add(new SearchElement("ペルービアン・ヘアレス・ドッグ", "310"));
        this.add(new SearchElement("Peruanischer Nackthund", "310"));

        this.add(new SearchElement("Griffon Belge", "81"));
        this.add(new SearchElement("Belgischer Griffon", "81"));
        this.add(new SearchElement("Belgian Griffon", "81"));
        this.add(new SearchElement("Griffone Belga", "81"));
        this.add(new SearchElement("グリフォン", "81"));

        this.add(new SearchElement("Patterdale Terrier", "977"));
        this.add(new SearchElement("Fell Terrier", "977"));
        this.add(new SearchElement("Colored Terrier", "977"));
        this.add(new SearchElement("Black Fell Terrier", "977"));
        this.add(new SearchElement("パタデール・テリア", "977"));

        this.add(new SearchElement("American Dingo", "979"));
        this.add(new SearchElement("Carolina Dog", "979"));
        this.add(new SearchElement("カロライナ・ドッグ", "979"));

        // Run for "97e", the fifth code with the "97" stem. "Spitz tedesco nano" here contains
        // "Spitz tedesco" but does not equal it.
        this.add(new SearchElement("Pomeranian", "97e"));
        this.add(new SearchElement("Deutscher Zwergspitz", "97e"));
        this.add(new SearchElement("Zwers", "97e"));
        this.add(new SearchElement("Dwarf Spitz", "97e"));
        this.add(new SearchElement("Spitz enano alemán", "97e"));
        this.add(new SearchElement("Spitz nain allemand", "97e"));
        this.add(new SearchElement("Pomerania", "97e"));
        this.add(new SearchElement("Spitz tedesco nano", "97e"));
        this.add(new SearchElement("ポメラニアン", "97e"));

        this.add(new SearchElement("Deutsch Kurzhaar", "119"));
        this.add(new SearchElement("German Shorthaired Pointer", "119"));
        this.add(new SearchElement("Braco alemán de pelo corto", "119"));
        this.add(new SearchElement("Braque allemand à poil court", "119"));
        this.add(new SearchElement("Cane da Ferma Tedesco a Pelo Corto", "119"));
        this.add(new SearchElement("ジャーマン・ショートヘアード・ポインター", "119"));

        this.add(new SearchElement("Irish Red Setter", "120"));
        this.add(new SearchElement("Irischer Roter Setter", "120"));
        this.add(new SearchElement("Setter irlandés rojo", "120"));
        this.add(new SearchElement("Setter irlandais rouge", "120"));
        this.add(new SearchElement("Setter Irlandese rosso", "120"));
        this.add(new SearchElement("アイリッシュ・レッド・セッター", "120"));

        this.add(new SearchElement("Shih Tzu", "208"));
        this.add(new SearchElement("Chinese lion Dog", "208"));
        this.add(new SearchElement("Chrysanthemum Dog", "208"));
        this.add(new SearchElement("シーズー", "208"));

        this.add(new SearchElement("Hokkaido", "261"));
        this.add(new SearchElement("北海道犬", "261"));

        this.add(new SearchElement("Sealyham Terrier", "74"));
        this.add(new SearchElement("シーリハム・テリア", "74"));

        this.add(new SearchElement("Curly Coated Retriever", "110"));
        this.add(new SearchElement("Cobrador de pelo rizado", "110"));
        this.add(new SearchElement("Retriever à poil bouclé", "110"));
        this.add(new SearchElement("カーリーコーテッド・レトリバー", "110"));

        this.add(new SearchElement("Deutscher Pinscher", "184"));
        this.add(new SearchElement("ジャーマン・ピンシャー", "184"));
        this.add(new SearchElement("German Pinscher", "184"));
        this.add(new SearchElement("Pinscher Alemán", "184"));
        this.add(new SearchElement("Pinscher allemand", "184"));

        this.add(new SearchElement("Harrier", "295"));
        this.add(new SearchElement("ハリアー", "295"));

        this.add(new SearchElement("Zapadno-Sibirskaia Laika", "306"));
        this.add(new SearchElement("Westsibirischer Laïka", "306"));
        this.add(new SearchElement("West-Siberian Laïka", "306"));
        this.add(new SearchElement("Laika de Siberia occidental", "306"));
        this.add(new SearchElement("Laika de Sibérie occidentale", "306"));
        this.add(new SearchElement("Laika della Siberia occidentale", "306"));
        this.add(new SearchElement("ウェスト・シベリアン・ライカ", "306"));

        this.add(new SearchElement("Petit Brabançon", "82"));
        this.add(new SearchElement("Brabanter Griffon", "82"));
        this.add(new SearchElement("Piccolo brabantino", "82"));
        this.add(new SearchElement("プチ・ブラバンソン", "82"));

        this.add(new SearchElement("Shetland Sheepdog", "88"));
        this.add(new SearchElement("Sheltie", "88"));
        this.add(new SearchElement("Toonie dog", "88"));
        this.add(new SearchElement("Perro pastor de Shetland", "88"));
        this.add(new SearchElement("Chien de berger des Shetland", "88"));
        this.add(new SearchElement("Cane da Pastore Scozzese Shetland", "88"));
        this.add(new SearchElement("シェットランド・シープドッグ", "88"));
        this.add(new SearchElement("Shetland Collie", "88"));
        this.add(new SearchElement("Miniature Collie", "88"));
        this.add(new SearchElement("Dwarf Scotch Shepherd", "88"));

        this.add(new SearchElement("Louisiana Catahoula Leopard Hound", "997"));
        this.add(new SearchElement("Catahoula Hog Dog", "997"));
        this.add(new SearchElement("Blue Leopard Dog", "997"));
        this.add(new SearchElement("レパード・ツリー・ドッグ", "997"));

        // Run for "148c". "Teckel" and "Dackel" are also appended under "148a" and "148b", in that
        // order, so a first-match scan by either returns "148c". This katakana name ends in ド, not
        // ト.
        this.add(new SearchElement("Kaninchen-Dachshund", "148c"));
        this.add(new SearchElement("Teckel", "148c"));
        this.add(new SearchElement("Teckel de chasse au lapin", "148c"));
        this.add(new SearchElement("Bassotto Kaninchen", "148c"));
        this.add(new SearchElement("カニンヘン・ダックスフンド", "148c"));
        this.add(new SearchElement("Dackel", "148c"));
        this.add(new SearchElement("Rabbit Dachshund", "148c"));
        this.add(new SearchElement("Teckel para la caza del conejo", "148c"));

        this.add(new SearchElement("English Setter", "2"));
        this.add(new SearchElement("Englischer Setter", "2"));
        this.add(new SearchElement("Setter inglés", "2"));
        this.add(new SearchElement("Setter anglais", "2"));
        this.add(new SearchElement("Setter Inglese", "2"));
        this.add(new SearchElement("イングリッシュ・セッター", "2"));

        this.add(new SearchElement("Fila Brasileiro", "225"));
        this.add(new SearchElement("Fila brasileño", "225"));
        this.add(new SearchElement("フィラ・ブラジレイロ", "225"));

        this.add(new SearchElement("Grand anglo-français blanc et noir", "323"));
        this.add(new SearchElement("Grosser Anglo-Französischer Weiss-Schwarzer Laufhund", "323"));
        this.add(new SearchElement("Great Anglo-French White and Black Hound", "323"));
        this.add(new SearchElement("Gran Sabueso anglo-francés blanco y negro", "323"));
        this.add(new SearchElement("グラン・アングロ・フランセ・ブラン・エ・ノワール", "323"));

        this.add(new SearchElement("Ceskoslovensky Vlciak", "332"));
        this.add(new SearchElement("Chien loup tchécoslovaque", "332"));
        this.add(new SearchElement("Cane da Lupo Cecoslovacco", "332"));
        this.add(new SearchElement("チェコスロバキアン・ウルフドッグ", "332"));
        this.add(new SearchElement("Tschechoslowakischer Wolfhund", "332"));
        this.add(new SearchElement("Czechoslovakian Wolfdog", "332"));
        this.add(new SearchElement("Perro lobo checoslovaco", "332"));

        this.add(new SearchElement("Nederlandse Schapendoes", "313"));
        this.add(new SearchElement("スハペンドゥス", "313"));
        this.add(new SearchElement("Niederländischer Schapendoes", "313"));
        this.add(new SearchElement("Dutch Schapendoes", "313"));
        this.add(new SearchElement("Schapendoes neerlandés", "313"));
        this.add(new SearchElement("Schapendoes néérlandais", "313"));

        this.add(new SearchElement("Russkiy Toy", "352"));
        this.add(new SearchElement("Russischer Toy", "352"));
        this.add(new SearchElement("Russian Toy Terrier", "352"));
        this.add(new SearchElement("Moscow Toy Terrier", "352"));
        this.add(new SearchElement("Pequeño perro ruso", "352"));
        this.add(new SearchElement("Petit chien russe", "352"));
        this.add(new SearchElement("Russian Toy", "352"));
        this.add(new SearchElement("ルスキー・トイ", "352"));

        this.add(new SearchElement("Mastín Español", "91"));
        this.add(new SearchElement("Mastín Leonés", "91"));
        this.add(new SearchElement("Mastino Spagnolo", "91"));
        this.add(new SearchElement("スパニッシュ・マスティフ", "91"));
        this.add(new SearchElement("Spanischer Mastiff", "91"));
        this.add(new SearchElement("Spanish Mastiff", "91"));
        this.add(new SearchElement("Mâtin espagnol", "91"));

        // Run for "148a", with "Standard Dachshund" appended three times, so a search that
        // collects every match returns it three times.
        this.add(new SearchElement("Standard Dachshund", "148a"));
        this.add(new SearchElement("Teckel", "148a"));
        this.add(new SearchElement("Standard Dachshund", "148a"));
        this.add(new SearchElement("Bassotto Standard", "148a"));
        this.add(new SearchElement("スタンダード・ダックスフント", "148a"));
        this.add(new SearchElement("Dackel", "148a"));
        this.add(new SearchElement("Standard Dachshund", "148a"));
        this.add(new SearchElement("Estándar Dachshund", "148a"));

        this.add(new SearchElement("Bouvier des Flandres", "191"));
        this.add(new SearchElement("Vlaamse Koehond", "191"));
        this.add(new SearchElement("Boyero de Flandes", "191"));
        this.add(new SearchElement("Bovaro delle Fiandre", "191"));
        this.add(new SearchElement("ブービエ・デ・フランダース", "191"));
        this.add(new SearchElement("Flandrischer Treibhund", "191"));

        this.add(new SearchElement("Bracco Italiano", "202"));
        this.add(new SearchElement("Italienischer Vorstehhund", "202"));
        this.add(new SearchElement("Italian Pointing Dog", "202"));
        this.add(new SearchElement("Braco italiano", "202"));
        this.add(new SearchElement("Braque italien", "202"));
        this.add(new SearchElement("ブラッコ・イタリアーノ", "202"));

        this.add(new SearchElement("Alaskan Malamute", "243"));
        this.add(new SearchElement("Malamute de Alaska", "243"));
        this.add(new SearchElement("Malamute de l'Alaska", "243"));
        this.add(new SearchElement("アラスカン・マラミュート", "243"));

        this.add(new SearchElement("Shar Pei", "309"));
        this.add(new SearchElement("シャー・ペイ", "309"));

        this.add(new SearchElement("American Pit Bull Terrier", "969"));
        this.add(new SearchElement("Bully", "969"));
        this.add(new SearchElement("アメリカン・ピット・ブル・テリア", "969"));

        this.add(new SearchElement("Teddy Roosevelt Terrier", "975"));
        this.add(new SearchElement("Type B", "975"));
        this.add(new SearchElement("Short Legged Rat Terrier", "975"));
        this.add(new SearchElement("テディ・ルーズベルト・テリア", "975"));

        this.add(new SearchElement("Deutsch Drahthaar", "98"));
        this.add(new SearchElement("Cane da Ferma Tedesco a Pelo Duro", "98"));
        this.add(new SearchElement("ジャーマン・ワイアーヘアード・ポインター", "98"));
        this.add(new SearchElement("German Wirehaired Pointer", "98"));
        this.add(new SearchElement("Braco alemán de pelo duro", "98"));
        this.add(new SearchElement("Chien d'arrêt allemand à poil dur", "98"));

        this.add(new SearchElement("Chinese Crested Dog", "288"));
        this.add(new SearchElement("Chinesischer Schopfhund", "288"));
        this.add(new SearchElement("Perro crestado chino", "288"));
        this.add(new SearchElement("Chien chinois à crête", "288"));
        this.add(new SearchElement("チャイニーズ・クレステッド・ドッグ", "288"));

        this.add(new SearchElement("Cão Fila de São Miguel", "340"));
        this.add(new SearchElement("Saint Miguel Cattle Dog", "340"));
        this.add(new SearchElement("Fila de San Miguel", "340"));
        this.add(new SearchElement("Fila de Saint\u00a0Miguel", "340"));
        this.add(new SearchElement("カオ・デ・フィラ・デ・サン・ミゲル", "340"));

        this.add(new SearchElement("Cão da Serra de Aires", "93"));
        this.add(new SearchElement("Portugiesischer Schäferhund", "93"));
        this.add(new SearchElement("Portuguese Sheepdog", "93"));
        this.add(new SearchElement("Perro de pastor portugués", "93"));
        this.add(new SearchElement("Chien de berger de la Serra de Aires", "93"));
        this.add(new SearchElement("カオ・ダ・セラ・デ・アイレス", "93"));

        this.add(new SearchElement("Deutscher Jagdterrier", "103"));
        this.add(new SearchElement("German Hunting Terrier", "103"));
        this.add(new SearchElement("Terrier cazador alemán", "103"));
        this.add(new SearchElement("Terrier de chasse allemand", "103"));
        this.add(new SearchElement("ジャーマン・ハンティング・テリア", "103"));

        this.add(new SearchElement("English Bulldog", "149"));
        this.add(new SearchElement("Englische Bulldogge", "149"));
        this.add(new SearchElement("ブルドッグ", "149"));

        this.add(new SearchElement("Mastino Napoletano", "197"));
        this.add(new SearchElement("Neo", "197"));
        this.add(new SearchElement("ナポリアン・マスティフ", "197"));
        this.add(new SearchElement("Neapolitan Mastiff", "197"));
        this.add(new SearchElement("Neapolitan Bulldog", "197"));
        this.add(new SearchElement("Italian Mastiff", "197"));
        this.add(new SearchElement("Mastín napolitano", "197"));
        this.add(new SearchElement("Mâtin napolitain", "197"));

        this.add(new SearchElement("Segugio Italiano a Pelo Forte", "198"));
        this.add(new SearchElement("セグージョ・イタリアーノ・ア・ペロ・フォルテ", "198"));
        this.add(new SearchElement("Italienischer Laufhund - drahthaarig", "198"));
        this.add(new SearchElement("Wire-haired Italian Hound", "198"));
        this.add(new SearchElement("Sabueso italiano Pelo duro", "198"));
        this.add(new SearchElement("Chien courant italien Poil dur", "198"));

        this.add(new SearchElement("Dunker", "203"));
        this.add(new SearchElement("Dunkerbracke - Norwegischer Laufhund", "203"));
        this.add(new SearchElement("Norwegian Hound", "203"));
        this.add(new SearchElement("Sabueso noruego", "203"));
        this.add(new SearchElement("Chien courant norvégien", "203"));
        this.add(new SearchElement("ドゥンケル", "203"));

        this.add(new SearchElement("Irish Water Spaniel", "124"));
        this.add(new SearchElement("アイリッシュ・ウォーター・スパニエル", "124"));
        this.add(new SearchElement("Irischer Wasserspaniel", "124"));
        this.add(new SearchElement("Perro de agua irlandés", "124"));
        this.add(new SearchElement("Epagneul d'eau irlandais", "124"));

        // Run for "134". The first name has an en dash (U+2013), like the "133" run, and "French
        // Pointing Dog - " starts names in both runs.
        this.add(new SearchElement("Braque Français, de Petite Taille – type Pyrénées", "134"));
        this.add(new SearchElement("Bracco Francese - Tipo Pirenei", "134"));
        this.add(new SearchElement("ブルボネ・フランシス・プチ・テイル", "134"));
        this.add(new SearchElement("Französischer-Vorstehhund - Typus Pyrenäen", "134"));
        this.add(new SearchElement("French Pointing Dog - Pyrenean type", "134"));
        this.add(new SearchElement("French Pyrenees Pointer", "134"));
        this.add(new SearchElement("Braco francés, tipo Pirineos talla pequeña", "134"));

        // The apostrophe in "Hannover’scher" is U+2019, so the name typed with an ASCII apostrophe
        // does not equal it.
        this.add(new SearchElement("Hannover’scher Schweisshund", "213"));
        this.add(new SearchElement("Hanoverian Scenthound", "213"));
        this.add(new SearchElement("Rastreador de Hannover", "213"));
        this.add(new SearchElement("Chien de recherche au sang de Hanovre", "213"));
        this.add(new SearchElement("ハノーヴァリアン・ハウンド", "213"));

        this.add(new SearchElement("Eurasier", "291"));
        this.add(new SearchElement("Eurásico", "291"));
        this.add(new SearchElement("Eurasien", "291"));
        this.add(new SearchElement("ユーラシア", "291"));
        this.add(new SearchElement("Eurasian", "291"));

        // Run for "77a". Its five names shared with "77b" sit later in the list than those of
        // "77b", so a first-match scan on them returns "77b".
        this.add(new SearchElement("Papillon", "77a"));
        this.add(new SearchElement("Epagneul Nain Continental", "77a"));
        this.add(new SearchElement("Epagneul Nano Continentale", "77a"));
        this.add(new SearchElement("パピヨン", "77a"));
        this.add(new SearchElement("Kontinentaler Zwergspaniel", "77a"));
        this.add(new SearchElement("Continental Toy Spaniel", "77a"));
        this.add(new SearchElement("Butterfly Dog", "77a"));
        this.add(new SearchElement("Spaniel continental enano de compañía", "77a"));

        this.add(new SearchElement("Chien de Berger des Pyrénées à poil long", "141"));
        this.add(new SearchElement("Petit Berger", "141"));
        // Second "Pyr Shep", under "141". A first-match scan returns the "138" entry before
        // reaching this one.
        this.add(new SearchElement("Pyr Shep", "141"));
        this.add(new SearchElement("プチ・ピレニアン・シープドッグ", "141"));
        this.add(new SearchElement("Langhaariger Pyrenäen-Schäferhund", "141"));
        this.add(new SearchElement("Pyrenean Sheepdog Long-haired", "141"));
        this.add(new SearchElement("Perro pastor de los Pirineos de pelo largo", "141"));
        this.add(new SearchElement("Cane da pastore die Pirenei", "141"));

        // Run for "15c", the fourth and last run with the five names shared with "15a". A
        // first-match scan by any of them stops at "15a".
        this.add(new SearchElement("Malinois", "15c"));
        this.add(new SearchElement("Chien de Berger Belge", "15c"));
        this.add(new SearchElement("Perro de pastor belga", "15c"));
        this.add(new SearchElement("Cane de Pastore Belga", "15c"));
        this.add(new SearchElement("マリノア", "15c"));
        this.add(new SearchElement("Belgischer Schäferhund", "15c"));
        this.add(new SearchElement("Belgian Shepherd Dog", "15c"));

        // Run for "172d", with "Toy Poodle" appended twice. Its "Caniche" is the last of the four
        // in list order.
        this.add(new SearchElement("Toy Poodle", "172d"));
        this.add(new SearchElement("Caniche", "172d"));
        this.add(new SearchElement("Toy Poodle", "172d"));
        this.add(new SearchElement("Caniche Miniatura", "172d"));
        this.add(new SearchElement("Caniche Toy", "172d"));
        this.add(new SearchElement("Barbone Toy", "172d"));
        this.add(new SearchElement("トイ・プードル", "172d"));
        this.add(new SearchElement("Toy Pudel", "172d"));

        // Repeats the first name in the next element, so "Cane da Pastore Bergamasco" gives two
        // equal pairs under "194".
        this.add(new SearchElement("Cane da Pastore Bergamasco", "194"));
        this.add(new SearchElement("Cane da Pastore Bergamasco", "194"));
        this.add(new SearchElement("ベルガマスコ・シェパード・ドッグ", "194"));
        this.add(new SearchElement("Bergamasker Hirtenhund", "194"));
        this.add(new SearchElement("Bergamasco Shepherd", "194"));
        this.add(new SearchElement("Pastor bergamasco", "194"));
        this.add(new SearchElement("Berger bergamasque", "194"));

        this.add(new SearchElement("Chien Français tricolore", "219"));
        this.add(new SearchElement("Französischer Dreifarbiger Laufhund", "219"));
        this.add(new SearchElement("French Tricolour Hound", "219"));
        this.add(new SearchElement("Sabueso francés tricolor", "219"));
        this.add(new SearchElement("フランセ・トリコロール", "219"));

        this.add(new SearchElement("Grand Griffon vendéen", "282"));
        this.add(new SearchElement("Grosser Griffon Vendéen", "282"));
        this.add(new SearchElement("Grand Griffon Vendeen", "282"));
        this.add(new SearchElement("Gran grifón vendeano", "282"));
        this.add(new SearchElement("グラン・グリフォン・バンデーン", "282"));

        this.add(new SearchElement("Saarlooswolfhond", "311"));
        this.add(new SearchElement("サーロス・ウルスホンド", "311"));
        this.add(new SearchElement("Saarlooswolfhund", "311"));
        this.add(new SearchElement("Saarloos Wolfdog", "311"));
        this.add(new SearchElement("Saarloos Wolfhound", "311"));
        this.add(new SearchElement("Perro lobo de Saarloos", "311"));
        this.add(new SearchElement("Chien-loup de Saarloos", "311"));
        this.add(new SearchElement("Cane da Lupo Saarloos", "311"));

        this.add(new SearchElement("Mastín del Pirineo", "92"));
        this.add(new SearchElement("ピレニアン・マスティフ", "92"));
        this.add(new SearchElement("Pyrenäen-Mastiff", "92"));
        this.add(new SearchElement("Pyrenean Mastiff", "92"));
        this.add(new SearchElement("Mâtin des Pyrénées", "92"));
        this.add(new SearchElement("Mastino dei Pirenei", "92"));

        this.add(new SearchElement("Berger de Brie", "113"));
        this.add(new SearchElement("Briard", "113"));
        this.add(new SearchElement("Pastor de Brie", "113"));
        this.add(new SearchElement("Cane da Pastore di Brie", "113"));
        this.add(new SearchElement("ブリアード", "113"));

        this.add(new SearchElement("Grosser Münsterländer", "118"));
        this.add(new SearchElement("Large Munsterlander", "118"));
        this.add(new SearchElement("Gran Münsterländer", "118"));
        this.add(new SearchElement("Grand Epagneul de Münster", "118"));
        this.add(new SearchElement("Grande Muensterlander", "118"));
        this.add(new SearchElement("ラージ・ミュンスターレンダー", "118"));

        this.add(new SearchElement("Cavalier King Charles Spaniel", "136"));
        this.add(new SearchElement("キャバリア・キングチャールズ・スパニエル", "136"));

        // Run for "182". contains("Schnauzer") reaches "Giant Schnauzer" and "Miniature
        // Schnauzer", but misses "Riesenschnauzer", "Zwergschnauzer" and "Mittelschnauzer", where
        // the s is lowercase.
        this.add(new SearchElement("Schnauzer", "182"));
        this.add(new SearchElement("Standard Schnauer", "182"));
        this.add(new SearchElement("Schnauzer medio", "182"));
        this.add(new SearchElement("シュナウザー", "182"));
        this.add(new SearchElement("Mittelschnauzer", "182"));

        // Run for "21a", with U+00A0 between "Gascon" and "Saintongeois", as in the "21b" run.
        this.add(new SearchElement("Great Gascon\u00a0Saintongeois", "21a"));
        this.add(new SearchElement("グラン・ガスコン・サントンジョワ", "21a"));

        // Run for "97a". "Smiling dutchman" has a lowercase d, so an exact query with a capital D
        // does not match it.
        this.add(new SearchElement("Wolfspitz", "97a"));
        this.add(new SearchElement("Keeshond", "97a"));
        this.add(new SearchElement("Deutscher Wolfspitz", "97a"));
        this.add(new SearchElement("German Wolfspitz", "97a"));
        this.add(new SearchElement("Smiling dutchman", "97a"));
        this.add(new SearchElement("Spitz lobo alemán", "97a"));
        this.add(new SearchElement("Spitz loup allemand", "97a"));
        this.add(new SearchElement("Spitz tedesco - Wolfspitz", "97a"));
        this.add(new SearchElement("キースホンド", "97a"));

        this.add(new SearchElement("Weimaraner", "99"));
        this.add(new SearchElement("Braque de Weimar", "99"));
        this.add(new SearchElement("ワイマラナー", "99"));
        this.add(new SearchElement("Weim", "99"));
        // The slash is surrounded by spaces, so equals needs " / " exactly, and either half is
        // found only through contains.
        this.add(new SearchElement("Grey / Silver Ghost", "99"));

        this.add(new SearchElement("Miniature Australian Shepherd", "999"));
        this.add(new SearchElement("Mini Aussie", "999"));
        this.add(new SearchElement("Australischer Miniatur Schäferhund", "999"));
        this.add(new SearchElement("North American Shepherd", "999"));
        this.add(new SearchElement("Toy Australian Shepherd", "999"));
        this.add(new SearchElement("Miniature American Shepherd", "999"));
        this.add(new SearchElement("Pastor australiano Miniatura", "999"));
        this.add(new SearchElement("Berger australien Miniature", "999"));
        this.add(new SearchElement("ミニチュア・オーストラリアン・シェパード", "999"));

        this.add(new SearchElement("Poitevin", "24"));
        this.add(new SearchElement("ポワトヴァン", "24"));

        this.add(new SearchElement("Australian Stumpy Tail Cattle Dog", "351"));
        this.add(new SearchElement("Pastor australiano Stumpy Tail", "351"));
        // Two U+00A0 chars separate the last three words here, so plain-space text does not equal
        // this entry.
        this.add(new SearchElement("Bouvier australien\u00a0courte\u00a0queue", "351"));
        this.add(new SearchElement("オーストラリアン・スタンピーテイル・キャトル・ドッグ", "351"));

        this.add(new SearchElement("Kraski Ovcar", "278"));
        this.add(new SearchElement("Karst-Schäferhund", "278"));
        this.add(new SearchElement("Karst Shepherd Dog", "278"));
        this.add(new SearchElement("Istrian Sheepdog", "278"));
        this.add(new SearchElement("Pastor de Karst", "278"));
        this.add(new SearchElement("Berger du Karst", "278"));
        this.add(new SearchElement("Cane da Pastore di Karst", "278"));
        this.add(new SearchElement("カルスト・シェパード", "278"));

        // Run for "336". "SWD" is stored in capitals, so equals("swd") fails while
        // equalsIgnoreCase succeeds.
        this.add(new SearchElement("Perro de Agua Español", "336"));
        this.add(new SearchElement("SWD", "336"));
        this.add(new SearchElement("Perro Turco", "336"));
        this.add(new SearchElement("Andalusian Turk", "336"));
        this.add(new SearchElement("Chien d'eau espagnol", "336"));
        this.add(new SearchElement("ペロ・デ・アグア・エスパニョール", "336"));
        this.add(new SearchElement("Spanischer Wasserhund", "336"));
        this.add(new SearchElement("Spanish Waterdog", "336"));

        this.add(new SearchElement("Terrier Brasileiro", "341"));
        this.add(new SearchElement("Fox Paulistinha", "341"));
        this.add(new SearchElement("Brasilianischer Terrier", "341"));
        this.add(new SearchElement("Brazilian Terrier", "341"));
        this.add(new SearchElement("Terrier Brasileño", "341"));
        this.add(new SearchElement("Terrier brésilien", "341"));
        this.add(new SearchElement("ブラジリアン・テリア", "341"));

        // The apostrophe after "d" is U+2019, so the name typed with an ASCII apostrophe does not
        // equal it.
        this.add(new SearchElement("Griffon d’Arrêt à poil dur Korthals", "107"));
        this.add(new SearchElement("Wirehaired Pointing Griffon Korthals", "107"));
        this.add(new SearchElement("Grifón de muestra Korthals de pelo duro", "107"));
        this.add(new SearchElement("Griffone a Pelo Duro (Korthals)", "107"));
        this.add(new SearchElement("ワイアーヘアード・ポインティング・グリフォン", "107"));
        this.add(new SearchElement("Französischer Rauhhaariger Korthals Vorstehhund", "107"));

        this.add(new SearchElement("Hamiltonstövare", "132"));
        this.add(new SearchElement("Hamilton-Laufhund", "132"));
        this.add(new SearchElement("Hamilton-Bracke", "132"));
        this.add(new SearchElement("Sabueso de Hamilton", "132"));
        this.add(new SearchElement("Chien courant de Hamilton", "132"));
        this.add(new SearchElement("ハミルトン・シュトーヴァレ", "132"));

        // Run for "148b". contains("ダックスフント") matches this katakana name and the one under "148a",
        // but not the "148c" name, which ends in ド.
        this.add(new SearchElement("Zwerg Dachshund", "148b"));
        this.add(new SearchElement("Teckel", "148b"));
        this.add(new SearchElement("Nain Dachshund", "148b"));
        this.add(new SearchElement("Bassotto Nano", "148b"));
        this.add(new SearchElement("ダックスフント", "148b"));
        this.add(new SearchElement("Dackel", "148b"));
        this.add(new SearchElement("Miniature Dachshund", "148b"));
        this.add(new SearchElement("Miniatura Dachshund", "148b"));

        this.add(new SearchElement("Polski Owczarek Podhalanski", "252"));
        this.add(new SearchElement("Tatra", "252"));
        this.add(new SearchElement("Chien de berger des Tatras", "252"));
        this.add(new SearchElement("Cane da Pastore di Tatra", "252"));
        this.add(new SearchElement("タトラ・シェパード・ドッグ", "252"));
        this.add(new SearchElement("Tatra-Schäferhund", "252"));
        this.add(new SearchElement("Polish Tatra Shepherd Dog", "252"));
        this.add(new SearchElement("Perro de pastor polaco de Podhale", "252"));

        // Run for "254", with U+00A0 in the Spanish name and "Alpine Dachsbracke" appended twice.
        this.add(new SearchElement("Alpenländische Dachsbracke", "254"));
        this.add(new SearchElement("Dachsbracke\u00a0de los Alpes", "254"));
        this.add(new SearchElement("Basset des Alpes", "254"));
        this.add(new SearchElement("アルペン・ダックスブラッケ", "254"));
        this.add(new SearchElement("Alpine Dachsbracke", "254"));
        this.add(new SearchElement("Alpine Dachsbracke", "254"));

        this.add(new SearchElement("Formosan", "348"));
        this.add(new SearchElement("Taiwan Hund", "348"));
        this.add(new SearchElement("Taiwan Dog", "348"));
        this.add(new SearchElement("Perro de Taiwan", "348"));
        this.add(new SearchElement("Chien de Taiwan", "348"));
        this.add(new SearchElement("台湾犬", "348"));

        this.add(new SearchElement("Maltese", "65"));
        this.add(new SearchElement("マルチーズ", "65"));
        this.add(new SearchElement("Malteser", "65"));
        this.add(new SearchElement("Maltese Lion Dog", "65"));
        this.add(new SearchElement("Bichón maltés", "65"));
        this.add(new SearchElement("Bichon maltais", "65"));

        this.add(new SearchElement("Perro de pastor Catalán", "87"));
        // The apostrophe in "Gos d’Atura Catalá" is U+2019, so the name typed with an ASCII
        // apostrophe does not equal it.
        this.add(new SearchElement("Gos d’Atura Catalá", "87"));
        this.add(new SearchElement("Katalanischer Schäferhund", "87"));
        this.add(new SearchElement("Catalonian Sheepdog", "87"));
        this.add(new SearchElement("Chien de berger catalan", "87"));
        this.add(new SearchElement("Cane da Pastore Catalano", "87"));
        this.add(new SearchElement("ペロ・デ・パストール・カタロニアン", "87"));

        // Run for "14", twelve elements, more than any earlier run. "Spitz de los Visigodos" and
        // "Spitz des Visigoths" share the prefix "Spitz de", which also starts "Spitz de
        // Norrbotten" under "276".
        this.add(new SearchElement("Västgötaspets", "14"));
        this.add(new SearchElement("Swedish Vallhund", "14"));
        this.add(new SearchElement("Swedish Cattle Dog", "14"));
        this.add(new SearchElement("Swedish Shepherd", "14"));
        this.add(new SearchElement("Vallhund sueco", "14"));
        this.add(new SearchElement("Spitz de los Visigodos", "14"));
        this.add(new SearchElement("Vallhund suédois", "14"));
        this.add(new SearchElement("Spitz des Visigoths", "14"));
        this.add(new SearchElement("スウェーディッシュ・ヴァルフント", "14"));
        this.add(new SearchElement("Schwedischer Vallhund", "14"));
        this.add(new SearchElement("Westgotenspitz", "14"));
        this.add(new SearchElement("Schwedischer Schäferspitz", "14"));

        this.add(new SearchElement("Epagneul Français", "175"));
        this.add(new SearchElement("Spaniel francés", "175"));
        this.add(new SearchElement("フレンチ・スパニエル", "175"));
        this.add(new SearchElement("Französischer Spaniel", "175"));
        this.add(new SearchElement("French Spaniel", "175"));

        this.add(new SearchElement("Sloughi", "188"));
        this.add(new SearchElement("Arabischer Windhund", "188"));
        this.add(new SearchElement("Arabian Greyhound", "188"));
        this.add(new SearchElement("Arabian Sighthound", "188"));
        this.add(new SearchElement("Lebrel árabe", "188"));
        this.add(new SearchElement("Levrier Marocain", "188"));
        this.add(new SearchElement("Levriero arabo", "188"));
        this.add(new SearchElement("スルーギ", "188"));

        this.add(new SearchElement("Vostotchno-Sibirskaia Laika", "305"));
        this.add(new SearchElement("Laika de Siberia oriental", "305"));
        this.add(new SearchElement("Laika de Sibérie orientale", "305"));
        this.add(new SearchElement("Laika della Sibera orientale", "305"));
        this.add(new SearchElement("イースト・シベリアン・ライカ", "305"));
        this.add(new SearchElement("Ostsibirischer Laïka", "305"));
        this.add(new SearchElement("East-Siberian Laika", "305"));

        this.add(new SearchElement("Sporting Lucas Terrier", "976"));
        this.add(new SearchElement("Bench legged Feist", "976"));
        this.add(new SearchElement("スポーキング・ルーカス・テリア", "976"));

        this.add(new SearchElement("Bayrischer Gebirgsschweißhund", "217"));
        this.add(new SearchElement("Bavarian Mountain Scenthound", "217"));
        this.add(new SearchElement("Rastreador de las montañas de Baviera", "217"));
        this.add(new SearchElement("Chien de recherche au sang de la montagne bavaroise", "217"));
        this.add(new SearchElement("バヴァリアン・ハウンド", "217"));

        this.add(new SearchElement("Afghan Hound", "228"));
        // Both vowels in "Tāzī" carry macrons, so "Tazi" typed in plain ASCII equals no entry.
        this.add(new SearchElement("Tāzī", "228"));
        this.add(new SearchElement("Lebrel afgano", "228"));
        this.add(new SearchElement("Lévrier afghan", "228"));
        this.add(new SearchElement("Levriero afgano", "228"));
        this.add(new SearchElement("アフガンハウンド", "228"));
        this.add(new SearchElement("Afganischer Windhund", "228"));

        this.add(new SearchElement("Kavkazskaia Ovtcharka", "328"));
        this.add(new SearchElement("Kaukasischer Schäferhund", "328"));
        this.add(new SearchElement("Caucasian Shepherd Dog", "328"));
        this.add(new SearchElement("Perro de pastor del Cáucaso", "328"));
        this.add(new SearchElement("Berger du Caucase", "328"));
        this.add(new SearchElement("Cane da Pastore del Caucaso", "328"));
        this.add(new SearchElement("コーカシアン・シェパード・ドッグ", "328"));

        this.add(new SearchElement("Sussex Spaniel", "127"));
        this.add(new SearchElement("サセックス・スパニエル", "127"));

        this.add(new SearchElement("Rottweiler", "147"));
        this.add(new SearchElement("Rottie", "147"));
        this.add(new SearchElement("ロットワイラー", "147"));

        this.add(new SearchElement("Dandie Dinmont Terrier", "168"));
        // An ordinary space follows the first middle dot in this katakana name, so text without it
        // does not equal the entry.
        this.add(new SearchElement("ダンディ・ ディンモント・テリア", "168"));

        this.add(new SearchElement("Zwergpinscher", "185"));
        this.add(new SearchElement("Min Pin", "185"));
        this.add(new SearchElement("Pinscher nain", "185"));
        this.add(new SearchElement("ミニチュア・ピンシャー", "185"));
        this.add(new SearchElement("Miniature Pinscher", "185"));
        this.add(new SearchElement("Pinscher miniatura", "185"));

        this.add(new SearchElement("Affenpinscher", "186"));
        this.add(new SearchElement("Monkey Dog", "186"));
        this.add(new SearchElement("アーフェンピンシャー", "186"));

        this.add(new SearchElement("Black Mouth Cur", "983"));
        this.add(new SearchElement("ブラック・マウス・カー", "983"));

        this.add(new SearchElement("Redbone Coonhound", "987"));
        this.add(new SearchElement("Reds", "987"));
        this.add(new SearchElement("レッドボーン・クーンハウンド", "987"));

        this.add(new SearchElement("Slovensky Hrubosrsty Stavac", "320"));
        this.add(new SearchElement("Ohar", "320"));
        this.add(new SearchElement("Braco eslovaco de pelo duro", "320"));
        this.add(new SearchElement("Braque slovaque à poil dur", "320"));
        this.add(new SearchElement("Bracco Slovacco a Pelo Duro", "320"));
        this.add(new SearchElement("スロヴェンスキー・ポインター", "320"));
        this.add(new SearchElement("Slowakischer Rauhbart", "320"));
        this.add(new SearchElement("Slovakian Rough-Haired Pointer", "320"));
        this.add(new SearchElement("Slovakian Wire-Haired Pointer", "320"));

        this.add(new SearchElement("Irish Red & White Setter", "330"));
        this.add(new SearchElement("Setter Irlandese rosso e bianco", "330"));
        this.add(new SearchElement("アイリッシュ・レッド・アンド・ホワイト・セッター", "330"));
        this.add(new SearchElement("Irischer Rot-Weisser Setter", "330"));
        this.add(new SearchElement("Setter irlandés rojo y blanco", "330"));
        this.add(new SearchElement("Setter irlandais rouge et blanc", "330"));

        this.add(new SearchElement("Sredneasiatskaia Ovtcharka", "335"));
        this.add(new SearchElement("Mittelasiatischer Schäferhund", "335"));
        this.add(new SearchElement("Central Asia Shepherd Dog", "335"));
        this.add(new SearchElement("Perro pastor de Asia Central", "335"));
        this.add(new SearchElement("Berger d'Asie Centrale", "335"));
        this.add(new SearchElement("Cane da Pastore dell'Asia Centrale", "335"));
        this.add(new SearchElement("スレドノ・アシアツカイア・ドッグ", "335"));

        this.add(new SearchElement("Ciobănesc Românesc Carpatin", "350"));
        this.add(new SearchElement("Romanian Carpathian Shepherd\u00a0Dog", "350"));
        // The \" escapes put two literal double quotes around Carpatin inside the string, so an
        // exact query must contain those quotes too. A U+00A0 also follows "los".
        this.add(new SearchElement("Perro de pastor rumano de los\u00a0Cárpatos \"Carpatin\"", "350"));
        this.add(new SearchElement("Chien de Berger Roumain des Carpathes", "350"));
        // Repeats the strings of the second entry in this run, so the run has six elements but
        // five distinct names.
        this.add(new SearchElement("Romanian Carpathian Shepherd\u00a0Dog", "350"));
        this.add(new SearchElement("カルパチン・シェパード・ドッグ", "350"));

        this.add(new SearchElement("Mountain Feist", "972"));
        this.add(new SearchElement("American Treeing Feist", "972"));
        this.add(new SearchElement("マウンテン・ツリーイング・ファイスト", "972"));

        this.add(new SearchElement("Deutscher Wachtelhund", "104"));
        this.add(new SearchElement("ジャーマン・スパニエル", "104"));
        this.add(new SearchElement("German Spaniel", "104"));
        this.add(new SearchElement("Spaniel Tedesco", "104"));

        this.add(new SearchElement("Stabyhoun", "222"));
        this.add(new SearchElement("シュタバイフーン", "222"));
        this.add(new SearchElement("Friesischer Vorstehhund", "222"));
        this.add(new SearchElement("Frisian Pointing Dog", "222"));
        this.add(new SearchElement("Perdiguero frisón", "222"));
        this.add(new SearchElement("Chien d'arrêt frison", "222"));

        this.add(new SearchElement("Chien de Saint Hubert", "84"));
        this.add(new SearchElement("Bloodhound", "84"));
        this.add(new SearchElement("セント・ヒューバー", "84"));
        this.add(new SearchElement("Bluthund", "84"));

        this.add(new SearchElement("Kerry Blue Terrier", "3"));
        this.add(new SearchElement("Kerry", "3"));
        this.add(new SearchElement("Irish Blue Terrier", "3"));
        this.add(new SearchElement("Terrier Kerry Blue", "3"));
        this.add(new SearchElement("ケリー・ブルー・テリア", "3"));

        this.add(new SearchElement("Pumi", "56"));
        this.add(new SearchElement("Pumik", "56"));
        this.add(new SearchElement("Hungarian Pumi", "56"));
        this.add(new SearchElement("プーミー", "56"));

        this.add(new SearchElement("Airedale Terrier", "7"));
        this.add(new SearchElement("エアデール・テリア", "7"));

        this.add(new SearchElement("American Hairless Terrier", "992"));
        this.add(new SearchElement("Amerikanischer Nackthund", "992"));
        this.add(new SearchElement("Terrier americano sin pelo", "992"));
        // Two ordinary spaces follow "nu", so only text with the same two spaces equals this
        // entry.
        this.add(new SearchElement("Terrier nu  Américain", "992"));
        this.add(new SearchElement("アメリカン・ヘアレス・テリア", "992"));

        // Two spaces separate the words, and č is a single char, so "Srpski Gonic" typed plainly
        // equals nothing here.
        this.add(new SearchElement("Srpski  Gonič", "150"));
        this.add(new SearchElement("Balkanski gonič", "150"));
        this.add(new SearchElement("Serbischer Bracke", "150"));
        this.add(new SearchElement("Serbischer Laufhund", "150"));
        this.add(new SearchElement("Serbian Hound", "150"));
        this.add(new SearchElement("Balkan Hound", "150"));
        this.add(new SearchElement("Sabueso serbio", "150"));
        this.add(new SearchElement("Chien courant serbe", "150"));
        this.add(new SearchElement("Segugio die Balcani", "150"));
        this.add(new SearchElement("セルビアン・ハウンド", "150"));

        this.add(new SearchElement("Galgo Español", "285"));
        this.add(new SearchElement("Spanish Greyhound", "285"));
        this.add(new SearchElement("Galgo espagnol", "285"));
        this.add(new SearchElement("Levriero spagnolo", "285"));
        this.add(new SearchElement("スパニッシュ・グレイハウンド", "285"));
        this.add(new SearchElement("Spanischer Windhund", "285"));

        this.add(new SearchElement("Segugio Italiano a Pelo raso", "337"));
        this.add(new SearchElement("Sabueso italiano Pelo corto", "337"));
        this.add(new SearchElement("Chien courant italien Poil ras", "337"));
        this.add(new SearchElement("セグージョ・イタリアーノ・ア・ペロ・ラソ", "337"));
        this.add(new SearchElement("Italienischer Laufhund - kurzhaarig", "337"));
        this.add(new SearchElement("Short-haired Italian Hound", "337"));

        this.add(new SearchElement("Basenji", "43"));
        this.add(new SearchElement("バセンジー", "43"));

        // Last run. After its second add, init returns and the constructor finishes, so the list
        // is complete before the new instance is handed to its caller.
        this.add(new SearchElement("Tennessee Treeing Brindle", "988"));
        this.add(new SearchElement("ツリーイング・テネシー・ブリンドル", "988"));
    }
}
