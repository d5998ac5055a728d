/*
 * Builds an in-memory catalogue of dog breeds keyed by short string ids, where each entry holds a
 * primary name, a list of alternative names and a list of names tagged with a language code. The
 * shared instance sAllBreeds is filled once, when the class is initialized: its constructor calls
 * init, which makes one put per breed, and getNameForBreedId then reads that instance. Breed and
 * Localization are plain holders with public, non-final fields. Code that changes a Breed taken
 * from sAllBreeds therefore changes what every other reader of the catalogue sees.
 */
package com.beltavio.android.motion.utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Because the class extends HashMap, every Map operation (get, put, remove, containsKey,
 * iteration) is public on the catalogue. Iteration follows hash buckets, not the order of the put
 * calls in init, so a list built from values() or keySet() must be sorted explicitly if display
 * order matters.
 */
public class BreedMap extends HashMap<String, BreedMap.Breed>{

    /**
     * Created during static initialization of BreedMap, so the first use of the class, including a
     * call to getNameForBreedId, runs the whole of init before returning. The reference is final
     * but the map is not, so a put or remove on it changes the catalogue for all callers. HashMap
     * has no synchronization of its own, so writes from several threads need outside locking.
     */
    public static final BreedMap sAllBreeds = new BreedMap();

    /**
     * Maps an id to the breed's primary name only and ignores alternatives and localizations. For
     * example, "218" gives "Chihuahua" and "97b" gives "Großspitz". "97B", "0218" and " 218" match
     * no key and give the empty string, because String keys compare exactly and case-sensitively.
     */
    public static String getNameForBreedId(String breedId){
        // A null breedId reaches HashMap.get, which accepts null keys. Since init puts no null
        // key, the result is null and the method falls through to the empty string instead of
        // throwing.
        Breed retVal = sAllBreeds.get(breedId);
        // The null check is on the Breed, not on its name. If a caller has set a Breed's public
        // name field to null, this method returns null.
        if (retVal != null)
            return retVal.name;

        // An empty string, not null, signals an unknown id, so callers can display or concatenate
        // the result directly. To tell an unknown id apart from a known one, use
        // sAllBreeds.containsKey.
        return "";
    }

    /**
     * Each new BreedMap rebuilds the full catalogue with its own fresh Breed and list objects,
     * independent of sAllBreeds. Selections stored on one map's Breed objects are not visible
     * through another map.
     */
    public BreedMap(){
        // Runs inside the constructor, so the map is complete before the constructor returns. init
        // calls put on this object, which is overridable; a subclass that overrides put would see
        // those calls before its own field initializers have run.
        init();
    }

    /**
     * Every call below has the same shape: the key, then a Breed built from that key as id, a
     * primary name, an alternatives list and a localizations list. Both lists use double-brace
     * initialization, an anonymous ArrayList subclass whose inner block is an instance initializer
     * that calls add. Where only a blank body follows the constructor parentheses, there is no
     * initializer and the list is simply empty.
     */
    private void init() {	
	
	// The alternatives list here is an anonymous subclass with no initializer block, so its size
	// is 0. The localizations list receives four adds in source order, and that is the order an
	// iteration over breed.localizations sees. A put with a key already present would replace the
	// earlier Breed, as HashMap.put returns the old value and keeps the new one.
	put("217" , new Breed("217", "Bayrischer Gebirgsschweißhund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    // Localizations form an ordered list, not a per-language map. Finding the English name
	    // means scanning for langId "EN" and taking the first match, or collecting every match
	    // where several exist.
	    add(new Localization("EN", "Bavarian Mountain Scenthound"));
	    add(new Localization("ES", "Rastreador de las montañas de Baviera"));
	    add(new Localization("FR", "Chien de recherche au sang de la montagne bavaroise"));
	    // Language codes are stored upper-case ("JA", "EN"). Locale.getLanguage() returns
	    // lower-case codes such as "ja", so matching against a device locale needs
	    // equalsIgnoreCase or an upper-case conversion first.
	    add(new Localization("JA", "バヴァリアン・ハウンド"));
	} }));
	
	// Chihuahua has only a JA localization, so a lookup for an EN, DE, FR, ES or IT name finds
	// nothing. A caller has to fall back to the primary name, as getNameForBreedId does.
	put("218" , new Breed("218", "Chihuahua", new ArrayList<String>() { {
	    // Alternatives carry extra names without any language tag and are kept apart from
	    // localizations. A name search that should match "Chihuahueño" must therefore scan this
	    // list as well as the localizations.
	    add("Chihuahueño");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "チワワ"));
	} }));
	
	// Another alternatives list without an initializer block. Six localizations follow, covering
	// EN, ES, FR, IT, JA and DE once each, so any of those six codes finds exactly one name for
	// key "224".
	put("224" , new Breed("224", "Drentsche Patrijshond", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Drentsche Partridge Dog"));
	    add(new Localization("ES", "Perdiguero de Drente"));
	    add(new Localization("FR", "Chien de\u00a0perdrix de Drente"));
	    add(new Localization("IT", "Epagneul Olandese di Drent"));
	    add(new Localization("JA", "ダッチ・パートリッジ・ドッグ"));
	    // DE comes last here, while other entries list DE first. The order of langIds varies from
	    // breed to breed, so code must search by langId rather than rely on position in the list.
	    add(new Localization("DE", "Drent'scher Hühnerhund"));
	} }));
	
	// This entry holds seven localizations for six distinct codes, because EN appears twice.
	// localizations.size() is therefore not a count of languages.
	put("311" , new Breed("311", "Saarlooswolfhond", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "サーロス・ウルスホンド"));
	    add(new Localization("DE", "Saarlooswolfhund"));
	    add(new Localization("EN", "Saarloos Wolfdog"));
	    // This is the second EN entry for key "311". A first-match search for EN returns "Saarloos
	    // Wolfdog", and this name is reached only by collecting all EN entries.
	    add(new Localization("EN", "Saarloos Wolfhound"));
	    add(new Localization("ES", "Perro lobo de Saarloos"));
	    add(new Localization("FR", "Chien-loup de Saarloos"));
	    add(new Localization("IT", "Cane da Lupo Saarloos"));
	} }));
	
	// Unlike the list for key "217", this alternatives list has an initializer block that adds
	// nothing. Both forms give an empty list of size 0, and isEmpty() is true for either.
	put("324" , new Breed("324", "Grand anglo-français blanc et orange", new ArrayList<String>() { {

	} } , new ArrayList<Localization>() { {
	    // Double-brace lists are anonymous inner classes created inside an instance method, so
	    // each list keeps a hidden reference to the BreedMap being built. Their getClass() is an
	    // anonymous class rather than ArrayList.class, although instanceof ArrayList and equals
	    // behave normally.
	    add(new Localization("DE", "Grosser Anglo-Französischer Weiss-Oranger Laufhund"));
	    add(new Localization("EN", "Great Anglo-French White and Orange Hound"));
	    add(new Localization("ES", "Gran Sabueso anglo-francés blanco y naranja"));
	    add(new Localization("JA", "グラン・アングロ・フランセ・ブラン・エ・オランジュ"));
	} }));
	
	// Letter-suffixed keys such as "97b" sit beside plain numeric keys; "97a" to "97e" all appear
	// in this map. Because of the suffixes, Integer.parseInt on a key can throw
	// NumberFormatException, and sorting keys by number needs the digits split from the letter
	// first.
	put("97b" , new Breed("97b", "Großspitz", new ArrayList<String>() { {
	    add("Deutscher Großspitz");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Grand Spitz allemand"));
	    add(new Localization("IT", "Grandi Spitz"));
	    // This is the second IT entry for "97b". The same string "Spitz tedesco" is also an IT
	    // localization of "97c" and "97d", so mapping it back to a single key is ambiguous and
	    // yields three candidates.
	    add(new Localization("IT", "Spitz tedesco"));
	    add(new Localization("JA", "スピッツ"));
	    add(new Localization("EN", "German Giant Spitz"));
	    add(new Localization("ES", "Gran Spitz alemán"));
	} }));
	
	// Six localizations, each code once, in the order FR, IT, JA, DE, EN, ES. Code that assumes EN
	// comes first, or that the first entry is the display language, picks the French name here.
	put("152" , new Breed("152", "Istarski Ostrodlaki Gonic", new ArrayList<String>() { {

	} } , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Chien courant d'Istrie à poil dur"));
	    add(new Localization("IT", "Segugio dell'Istria a Pelo duro"));
	    add(new Localization("JA", "イストリアン・コースヘアード・ハウンド"));
	    add(new Localization("DE", "Rauhhaarige Istrianer Bracke"));
	    add(new Localization("EN", "Istrian wire-haired Scent Hound"));
	    add(new Localization("ES", "Sabueso de Istria de pelo duro"));
	} }));
	
	// The single alternative "Neo" is short enough that a case-insensitive substring search over
	// alternatives would also match longer unrelated text containing "neo". Use whole-string
	// comparison if exact alternative matches are wanted.
	put("197" , new Breed("197", "Mastino Napoletano", new ArrayList<String>() { {
	    add("Neo");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Mastín napolitano"));
	    add(new Localization("FR", "Mâtin napolitain"));
	    add(new Localization("JA", "ナポリアン・マスティフ"));
	    // Three EN entries follow one another. An English display that takes the first EN match
	    // shows "Neapolitan Mastiff", and the next two act as further English names.
	    add(new Localization("EN", "Neapolitan Mastiff"));
	    add(new Localization("EN", "Neapolitan Bulldog"));
	    add(new Localization("EN", "Italian Mastiff"));
	} }));
	
	// Only DE and JA localizations are supplied, with no EN. An English display relies on the
	// primary name "Plott Hound" for this key.
	put("986" , new Breed("986", "Plott Hound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Plotthund"));
	    add(new Localization("JA", "プロット・ハウンド"));
	} }));
	
	// Keys "31" and "311" both exist. A prefix test such as startsWith("31") over the key set
	// returns both, so lookups by id should go through get and exact matching.
	put("31" , new Breed("31", "Petit Bleu de Gascogne", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Kleiner Blauer Gascogne Laufhund"));
	    add(new Localization("EN", "Small Gascony Blue"));
	    add(new Localization("ES", "Pequeño Sabueso azul de Gascuña"));
	    add(new Localization("JA", "プティ・ブルー・ド・ガスコーニュ"));
	} }));
	
	// The JA names are plain Java string literals in Katakana or Kanji, as are the accented
	// primary names. The source must be compiled with a UTF-8 (or matching) encoding for these
	// strings to reach the map intact.
	put("335" , new Breed("335", "Sredneasiatskaia Ovtcharka", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "スレドノ・アシアツカイア・ドッグ"));
	    add(new Localization("DE", "Mittelasiatischer Schäferhund"));
	    add(new Localization("EN", "Central Asia Shepherd Dog"));
	    add(new Localization("ES", "Perro pastor de Asia Central"));
	    add(new Localization("FR", "Berger d'Asie Centrale"));
	    add(new Localization("IT", "Cane da Pastore dell'Asia Centrale"));
	} }));
	
	// Four localizations (IT, JA, DE, EN) and no FR or ES entry. A lookup for either of those two
	// codes returns no match for key "80".
	put("80" , new Breed("80", "Griffon Bruxellois", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Griffone di Bruxelles"));
	    add(new Localization("JA", "ブリュッセル・グリフォン"));
	    add(new Localization("DE", "Brüsseler Griffon"));
	    add(new Localization("EN", "Brussels Griffon"));
	} }));
	
	// Two EN names lead this list. A first-match EN lookup yields "Posavaz Hound", while "Scent
	// Hound from the Save Valley" is found only by a full scan.
	put("154" , new Breed("154", "Posavski Gonic", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Posavaz Hound"));
	    add(new Localization("EN", "Scent Hound from the Save Valley"));
	    add(new Localization("ES", "Sabueso del valle de Save"));
	    add(new Localization("IT", "Segugio Posavatz"));
	    add(new Localization("JA", "サヴァ・ハウンド"));
	} }));
	
	// A single JA localization with an empty alternatives list. For every code except JA, the only
	// name available for key "190" is the primary name "Hovawart".
	put("190" , new Breed("190", "Hovawart", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ホファヴァルト"));
	} }));
	
	// The parenthesized "(TCE)" is part of the primary name, so getNameForBreedId("226") returns
	// "Landseer (TCE)" with the parentheses. The alternative is a separate string and is not
	// returned by that method.
	put("226" , new Breed("226", "Landseer (TCE)", new ArrayList<String>() { {
	    add("Landseer European Continental Type");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "エドウィン・ランドシーア"));
	} }));
	
	put("228" , new Breed("228", "Afghan Hound", new ArrayList<String>() { {
	    // The alternative contains the accented letter ā. toLowerCase keeps it, so a search typed
	    // as "Tazi" does not match unless both sides are first decomposed with
	    // java.text.Normalizer and the combining marks removed.
	    add("Tāzī");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Lévrier afghan"));
	    add(new Localization("IT", "Levriero afgano"));
	    add(new Localization("JA", "アフガンハウンド"));
	    add(new Localization("DE", "Afganischer Windhund"));
	    add(new Localization("EN", "Lebrel afgano"));
	} }));
	
	// Five localizations and no alternatives. A name search over key "230" has to consult
	// localizations to find "Tibetan Mastiff", since the primary name is "Do-Khyi".
	put("230" , new Breed("230", "Do-Khyi", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "チベタン・マスティフ"));
	    add(new Localization("DE", "Tibet-Dogge"));
	    add(new Localization("EN", "Tibetan Mastiff"));
	    add(new Localization("ES", "Dogo del Tibet"));
	    add(new Localization("FR", "Dogue du Tibet"));
	} }));
	
	// The primary name is already English and no EN localization is added. An English display for
	// this key takes the primary name.
	put("288" , new Breed("288", "Chinese Crested Dog", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Chinesischer Schopfhund"));
	    add(new Localization("ES", "Perro crestado chino"));
	    add(new Localization("FR", "Chien chinois à crête"));
	    add(new Localization("JA", "チャイニーズ・クレステッド・ドッグ"));
	} }));
	
	// Primary names are not in one fixed language. Here the primary is Spanish while the EN
	// localization holds "Majorca Shepherd Dog", so code that wants English must consult
	// localizations before falling back to the primary name.
	put("321" , new Breed("321", "Perro de pastor Mallorquín", new ArrayList<String>() { {
	    add("Ca de Bestiar");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Mallorca-Schäferhund"));
	    add(new Localization("EN", "Majorca Shepherd Dog"));
	    add(new Localization("FR", "Chien de berger de Majorque"));
	    add(new Localization("IT", "Cane da Pastore Mallorquin"));
	    add(new Localization("JA", "ペロ・デ・パストール・マヨルカン"));
	} }));
	
	put("336" , new Breed("336", "Perro de Agua Español", new ArrayList<String>() { {
	    // Alternatives keep their given casing, so a case-sensitive search for "swd" misses the
	    // abbreviation "SWD". The three alternatives keep their source order when iterated.
	    add("SWD");
	    add("Perro Turco");
	    add("Andalusian Turk");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Spanischer Wasserhund"));
	    add(new Localization("EN", "Spanish Waterdog"));
	    add(new Localization("FR", "Chien d'eau espagnol"));
	    add(new Localization("JA", "ペロ・デ・アグア・エスパニョール"));
	} }));
	
	// Three EN entries, with "Italian Spinone" first. The primary name "Spinone Italiano" differs
	// from all of them, so an English search must cover localizations.
	put("165" , new Breed("165", "Spinone Italiano", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Italian Spinone"));
	    add(new Localization("EN", "Italian Griffon"));
	    add(new Localization("EN", "Italian Wire-haired Pointer"));
	    add(new Localization("ES", "Espinone"));
	    add(new Localization("JA", "スピノーネ・イタリアーノ"));
	} }));
	
	put("183" , new Breed("183", "Zwergschnauzer", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Miniature Schnauzer"));
	    add(new Localization("EN", "Dwarf Schnauzer"));
	    add(new Localization("ES", "Schnauzer miniatura"));
	    add(new Localization("FR", "Schnauzer nain"));
	    // The same JA string is used for keys "181" and "182". Mapping this Japanese name back to
	    // a key therefore yields three candidates.
	    add(new Localization("JA", "シュナウザー"));
	} }));
	
	// Two alternatives and two EN names are attached to this key. The primary name returned by
	// getNameForBreedId("249") is "Perro dogo Mallorquín".
	put("249" , new Breed("249", "Perro dogo Mallorquín", new ArrayList<String>() { {
	    add("Ca de Bou");
	    add("Presa Malloquín");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Mallorca-Dogge"));
	    add(new Localization("EN", "Majorca Mastiff"));
	    add(new Localization("EN", "Majorcan Bulldog"));
	    add(new Localization("FR", "Dogue de Majorque"));
	    add(new Localization("JA", "カ・デ・ボー"));
	} }));
	
	// Three EN names in a row. Together with one name each for DE, ES, FR and JA, the list has
	// seven entries for five codes.
	put("281" , new Breed("281", "Gammel Dansk Hønsehund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Altdänischer Vorstehhund"));
	    add(new Localization("EN", "Old Danish Pointing Dog"));
	    add(new Localization("EN", "Old Danish Bird Dog"));
	    add(new Localization("EN", "Old Danish Chicken Dog"));
	    add(new Localization("ES", "Antiguo Perro de muestra danés"));
	    add(new Localization("FR", "Chien d'arrêt danois ancestral"));
	    add(new Localization("JA", "オールド・デーニッシュ・ポインター"));
	} }));
	
	// Keys "322", "323" and "324" are separate breeds whose primary names differ only in their
	// closing colour words. Each entry gets its own new lists, so no list object is shared between
	// them.
	put("323" , new Breed("323", "Grand anglo-français blanc et noir", new ArrayList<String>() { {

	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Grosser Anglo-Französischer Weiss-Schwarzer Laufhund"));
	    add(new Localization("EN", "Great Anglo-French White and Black Hound"));
	    add(new Localization("ES", "Gran Sabueso anglo-francés blanco y negro"));
	    add(new Localization("JA", "グラン・アングロ・フランセ・ブラン・エ・ノワール"));
	} }));
	
	// The one alternative, "English Miniature Bull Terrier", has no counterpart among the
	// localizations. The list has no EN or DE entry.
	put("359" , new Breed("359", "Miniature Bull Terrier", new ArrayList<String>() { {
	    add("English Miniature Bull Terrier");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Bull Terrier Miniatura"));
	    add(new Localization("FR", "Bull Terrier Miniature"));
	    add(new Localization("JA", "ミニチュア・ブル・テリア"));
	} }));
	
	// A lexical sort of the string keys places "10" before "2" and "7" after "69". Ordering by
	// number needs the digits parsed separately from any letter suffix.
	put("7" , new Breed("7", "Airedale Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "エアデール・テリア"));
	} }));
	
	put("87" , new Breed("87", "Perro de pastor Catalán", new ArrayList<String>() { {
	    // The apostrophe here is the typographic ’ (U+2019). A search typed with the ASCII ' does
	    // not equal this string, so normalize apostrophes before comparing.
	    add("Gos d’Atura Catalá");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Katalanischer Schäferhund"));
	    add(new Localization("EN", "Catalonian Sheepdog"));
	    add(new Localization("FR", "Chien de berger catalan"));
	    add(new Localization("IT", "Cane da Pastore Catalano"));
	    add(new Localization("JA", "ペロ・デ・パストール・カタロニアン"));
	} }));
	
	put("105" , new Breed("105", "Barbet", new ArrayList<String>() { {
	    // This alternative uses the ASCII apostrophe, unlike the one for key "87". Exact matching
	    // depends on which of the two characters a name was stored with.
	    add("Griffon d'Arret a Poil");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Französischer Wasserhund"));
	    add(new Localization("EN", "French Water Spaniel"));
	    add(new Localization("EN", "French Water Dog"));
	    add(new Localization("ES", "Perro de agua francés"));
	    add(new Localization("JA", "バルビー"));
	} }));
	
	// The JA name is the fourth of five entries, and DE comes last. Position in the list again
	// carries no meaning.
	put("237" , new Breed("237", "Norsk Buhund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Norwegian Buhund"));
	    add(new Localization("ES", "Buhund noruego"));
	    add(new Localization("FR", "Buhund norvégien"));
	    add(new Localization("JA", "ノシェク・ブーフント"));
	    add(new Localization("DE", "Norwegischer Buhund"));
	} }));
	
	put("222" , new Breed("222", "Stabyhoun", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Friesischer Vorstehhund"));
	    add(new Localization("EN", "Frisian Pointing Dog"));
	    add(new Localization("ES", "Perdiguero frisón"));
	    add(new Localization("FR", "Chien d'arrêt frison"));
	    add(new Localization("JA", "シュタバイフーン"));
	} }));
	
	// Two EN entries end the list, "Norwegian Lundehund" before "Norwegian Puffin Dog", so a
	// first-match EN lookup returns the former.
	put("265" , new Breed("265", "Norsk Lundehund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Lundehund noruego"));
	    add(new Localization("FR", "Chien norvégien de macareux"));
	    add(new Localization("JA", "ノルウェイジアン・ルンデフンド"));
	    add(new Localization("DE", "Norwegischer Lundehund"));
	    add(new Localization("EN", "Norwegian Lundehund"));
	    add(new Localization("EN", "Norwegian Puffin Dog"));
	} }));
	
	put("355" , new Breed("355", "Tornjak", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Berger de Bosnie-Herzégovine et de Croatie"));
	    add(new Localization("JA", "トルニャック"));
	    add(new Localization("DE", "Bosnisch-herzegowinischer - Kroatischer\u00a0Schäferhund"));
	    add(new Localization("EN", "Bosnian -Herzegovinian -Croatian Shepherd\u00a0Dog"));
	    add(new Localization("ES", "Pastor de\u00a0Bosnia y Herzegovina y Croacia"));
	} }));
	
	// Only a JA localization is present. Key "123" behaves like "7" and "190": names for other
	// languages come from the primary name.
	put("123" , new Breed("123", "Field Spaniel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "フィールド・スパニエル"));
	} }));
	
	// Six localizations, one per code; the JA entry sits last. Each non-JA name is longer than the
	// primary name, which matters where display width is limited.
	put("155" , new Breed("155", "Bosanski Ostrodlaki Gonic Barak", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Rauhhaariger Bosnischer Laufhund"));
	    add(new Localization("EN", "Bosnian coarse-haired Hound - Barak"));
	    add(new Localization("ES", "Sabueso de Bosnia de pelo cerdoso - llamado Barak"));
	    add(new Localization("FR", "Chien courant de Bosnie à poil dur - dit Barak"));
	    add(new Localization("IT", "Segugio della Bosnia a Pelo Duro"));
	    add(new Localization("JA", "ボスニアン・ラフヘアー・ ドッグ"));
	} }));
	
	// All six codes are present once each. This is one of the keys for which every language has
	// its own name.
	put("245" , new Breed("245", "Cesky Fousek", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Böhmisch Rauhbart"));
	    add(new Localization("EN", "Bohemian wire-haired Pointing Griffon"));
	    add(new Localization("ES", "Grifón de muestra bohemio de pelo duro"));
	    add(new Localization("FR", "Barbu tchèque"));
	    add(new Localization("IT", "Cane de Ferma Boemo a Pelo Ruvido"));
	    add(new Localization("JA", "チェスキー・フォーセク"));
	} }));
	
	// This list holds the breed's only localizations and no alternatives. Note the two DE entries
	// further on, in which a first-match lookup returns "Finnischer Lapplandhirtenhund".
	put("284" , new Breed("284", "Lapinporokoira", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Berger finnois de Laponie"));
	    add(new Localization("IT", "Pastore finlandese dela Lapponia"));
	    add(new Localization("JA", "ラポニアン・ハーダー"));
	    add(new Localization("DE", "Finnischer Lapplandhirtenhund"));
	    // This is the second DE name for "284" and is reached only by a lookup that collects all
	    // DE entries.
	    add(new Localization("DE", "Lappländischer Rentierhund"));
	    add(new Localization("EN", "Lapponian Herder"));
	    add(new Localization("ES", "Pastor finlandés de Laponia"));
	} }));
	
	// Five localizations in the order EN, FR, IT, JA, DE, with no ES entry. An ES lookup falls
	// back to the primary name, which is itself Spanish.
	put("285" , new Breed("285", "Galgo Español", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Spanish Greyhound"));
	    add(new Localization("FR", "Galgo espagnol"));
	    add(new Localization("IT", "Levriero spagnolo"));
	    add(new Localization("JA", "スパニッシュ・グレイハウンド"));
	    add(new Localization("DE", "Spanischer Windhund"));
	} }));
	
	put("290" , new Breed("290", "Beagle Harrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ビーグル・ハーリア"));
	} }));
	
	put("295" , new Breed("295", "Harrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ハリアー"));
	} }));
	
	put("84" , new Breed("84", "Chien de Saint Hubert", new ArrayList<String>() { {
	    // An English-looking name, "Bloodhound", sits in alternatives rather than in an EN
	    // localization. An English text search must include alternatives to find key "84".
	    add("Bloodhound");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Bluthund"));
	    add(new Localization("JA", "セント・ヒューバー"));
	} }));
	
	// Five localizations and no alternatives. DE comes first here, the reverse of entries like
	// "224".
	put("179" , new Breed("179", "Braque du Bourbonnais", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Bourbonnaiser Vorstehhund"));
	    add(new Localization("EN", "Bourbonnais Pointing Dog"));
	    add(new Localization("ES", "Braco del Borbonesado"));
	    add(new Localization("IT", "Bracco del Bourbonnais"));
	    add(new Localization("JA", "ブルボネ・ポインター"));
	} }));
	
	// Key "19" sits beside "190", "191", "192" and others. As with "31", only exact matching keeps
	// these apart.
	put("19" , new Breed("19", "Briquet griffon vendéen", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Medium Griffon Vendeen"));
	    add(new Localization("ES", "Briquet grifón vendeano"));
	    add(new Localization("JA", "グリケ・グリフォン・バンデーン"));
	} }));
	
	// Two alternatives plus six localizations. The primary name "Pomeranian" is English, yet an EN
	// entry "Dwarf Spitz" also exists, so an English display chooses between them depending on
	// whether localizations are read first.
	put("97e" , new Breed("97e", "Pomeranian", new ArrayList<String>() { {
	    add("Deutscher Zwergspitz");
	    add("Zwers");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Dwarf Spitz"));
	    add(new Localization("ES", "Spitz enano alemán"));
	    add(new Localization("FR", "Spitz nain allemand"));
	    add(new Localization("IT", "Pomerania"));
	    // This is the second IT entry for "97e". A first-match IT lookup returns "Pomerania"
	    // instead of this one.
	    add(new Localization("IT", "Spitz tedesco nano"));
	    add(new Localization("JA", "ポメラニアン"));
	} }));
	
	put("987" , new Breed("987", "Redbone Coonhound", new ArrayList<String>() { {
	    add("Reds");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "レッドボーン・クーンハウンド"));
	} }));
	
	// Two alternatives and three EN names. A search by the nickname "Sheltie" works only through
	// alternatives, and a search by "Miniature Collie" works only through localizations.
	put("88" , new Breed("88", "Shetland Sheepdog", new ArrayList<String>() { {
	    add("Sheltie");
	    add("Toonie dog");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Shetland Collie"));
	    add(new Localization("EN", "Miniature Collie"));
	    add(new Localization("EN", "Dwarf Scotch Shepherd"));
	    add(new Localization("ES", "Perro pastor de Shetland"));
	    add(new Localization("FR", "Chien de berger des Shetland"));
	    add(new Localization("IT", "Cane da Pastore Scozzese Shetland"));
	    add(new Localization("JA", "シェットランド・シープドッグ"));
	} }));
	
	// The EN entry "Snapdog" differs from the primary name "Whippet". An English display reading
	// localizations first shows the former.
	put("162" , new Breed("162", "Whippet", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Snapdog"));
	    add(new Localization("JA", "ウィペット"));
	} }));
	
	// Five localizations without DE. For a DE lookup, the primary name "Grosser Schweizer
	// Sennenhund" is the only German text for key "58".
	put("58" , new Breed("58", "Grosser Schweizer Sennenhund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Gran boyero suizo"));
	    add(new Localization("FR", "Grand bouvier suisse"));
	    add(new Localization("IT", "Grande Bovaro Svizzero"));
	    add(new Localization("JA", "グレーター・スイス・マウンテン・ドッグ"));
	    add(new Localization("EN", "Great Swiss Mountain Dog"));
	} }));
	
	put("22" , new Breed("22", "Grand Bleu de Gascogne", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Grosser Blauer Gascogne Laufhund"));
	    add(new Localization("EN", "Great Gascony Blue"));
	    add(new Localization("ES", "Gran Sabueso azul de Gascuña"));
	    add(new Localization("JA", "グラン・ブルー・ド・ガスコーニュ"));
	} }));
	
	// The JA entry comes first, followed by DE, EN, ES, FR and IT, one each. Any code among the
	// six finds exactly one name.
	put("221" , new Breed("221", "Wetterhoun", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ヴェッターフーン"));
	    add(new Localization("DE", "Friesischer Wasserhund"));
	    add(new Localization("EN", "Frisian Water Dog"));
	    add(new Localization("ES", "Perro de agua frisón"));
	    add(new Localization("FR", "Chien d'eau frison"));
	    add(new Localization("IT", "Spaniel Olandese"));
	} }));
	
	// Two EN entries; a first-match EN lookup yields "Polish Greyhound".
	put("333" , new Breed("333", "Chart Polski", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Lévrier polonais"));
	    add(new Localization("IT", "Levriero polacco"));
	    add(new Localization("JA", "ポーリッシュ・グレイハウンド"));
	    add(new Localization("DE", "Polnischer Windhund"));
	    add(new Localization("EN", "Polish Greyhound"));
	    add(new Localization("EN", "Lebrel polaco"));
	} }));
	
	// No alternatives and five localizations without IT. The primary name "Cane Corso Italiano"
	// serves an IT lookup.
	put("343" , new Breed("343", "Cane Corso Italiano", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Perro corso italiano"));
	    add(new Localization("FR", "Chien de cour italien"));
	    add(new Localization("JA", "カネ・コルソ"));
	    add(new Localization("DE", "Italienischer Corso-Hund"));
	    add(new Localization("EN", "Italian Corso Dog"));
	} }));
	
	// The only alternative is "Petit Chien Sourant Suisse". Together with "59" ("Chien Courant
	// Suisse"), these are separate keys with separate lists.
	put("60" , new Breed("60", "Schweizer Niederlaufhund", new ArrayList<String>() { {
	    add("Petit Chien Sourant Suisse");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Small Swiss Hound"));
	    add(new Localization("ES", "Sabueso suizo pequeño"));
	    add(new Localization("IT", "Piccolo Segugio della Svizzera"));
	    add(new Localization("JA", "シュバイツァー・ネーダーラウフント"));
	} }));
	
	put("81" , new Breed("81", "Griffon Belge", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Belgian Griffon"));
	    add(new Localization("IT", "Griffone Belga"));
	    add(new Localization("JA", "グリフォン"));
	    add(new Localization("DE", "Belgischer Griffon"));
	} }));
	
	put("191" , new Breed("191", "Bouvier des Flandres", new ArrayList<String>() { {
	    add("Vlaamse Koehond");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Flandrischer Treibhund"));
	    add(new Localization("ES", "Boyero de Flandes"));
	    add(new Localization("IT", "Bovaro delle Fiandre"));
	    add(new Localization("JA", "ブービエ・デ・フランダース"));
	} }));
	
	put("198" , new Breed("198", "Segugio Italiano a Pelo Forte", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Italienischer Laufhund - drahthaarig"));
	    add(new Localization("EN", "Wire-haired Italian Hound"));
	    add(new Localization("ES", "Sabueso italiano Pelo duro"));
	    add(new Localization("FR", "Chien courant italien Poil dur"));
	    add(new Localization("JA", "セグージョ・イタリアーノ・ア・ペロ・フォルテ"));
	} }));
	
	// Keys in the 960s to 990s, such as "972", sit in the same flat map as the low numbers. No
	// range or prefix gives them special handling in this class.
	put("972" , new Breed("972", "Mountain Feist", new ArrayList<String>() { {
	    add("American Treeing Feist");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "マウンテン・ツリーイング・ファイスト"));
	} }));
	
	put("201" , new Breed("201", "Cane da Pastore Maremmano-Abruzzese", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Maremmen-Abruzzen-Schäferhund"));
	    add(new Localization("EN", "Maremma and the Abruzzes Sheepdog"));
	    add(new Localization("ES", "Perro de\u00a0pastor de la Maremma y de los Abruzos"));
	    add(new Localization("FR", "Berger de la Maremme et des Abruzzes"));
	    add(new Localization("IT", "Cane da Pastore Maremmano Abruzzese"));
	    add(new Localization("JA", "マレンマ・シープドッグ"));
	} }));
	
	// One alternative and five localizations, with no EN entry. The primary name "Pharaoh Hound"
	// supplies the English text.
	put("248" , new Breed("248", "Pharaoh Hound", new ArrayList<String>() { {
	    add("Kelb Tal-Fenec");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Cane dei Faraoni"));
	    add(new Localization("JA", "ファラオ・ハウンド"));
	    add(new Localization("DE", "Pharaonenhund"));
	    // The ES name holds a non-breaking space between "del" and "faraón". Its length() counts
	    // that space as one char, like an ordinary space.
	    add(new Localization("ES", "Perro del\u00a0faraón"));
	    add(new Localization("FR", "Chien du Pharaon"));
	} }));
	
	// Four localizations, DE, EN, ES and JA, and no alternatives. Keys "31", "22" and "35" form
	// separate entries with names that differ only by size words.
	put("35" , new Breed("35", "Basset Bleu de Gascogne", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Blauer Basset der Gascogne"));
	    add(new Localization("EN", "Blue Gascony Basset"));
	    add(new Localization("ES", "Basset azul de Gascuña"));
	    add(new Localization("JA", "バセー・ブルー・ド・ガスコーニュ"));
	} }));
	
	// Key "97d" follows the same suffix scheme as "97b". Its own lists are independent objects
	// even where strings repeat.
	put("97d" , new Breed("97d", "Kleinspitz", new ArrayList<String>() { {
	    add("Deutscher Kleinspitz");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "German Miniature Spitz"));
	    add(new Localization("ES", "Spitz pequeño alemán"));
	    add(new Localization("FR", "Petit Spitz allemand"));
	    add(new Localization("IT", "Spitz piccolo"));
	    // This is the second IT entry for "97d" and equals an IT name of "97b" and "97c". A
	    // reverse lookup by it is ambiguous.
	    add(new Localization("IT", "Spitz tedesco"));
	    add(new Localization("JA", "ジャーマン・スピッツ・クライン"));
	} }));
	
	// The single alternative "Royal Dog of Scotland" has no language tag. The EN slot holds a
	// different string.
	put("164" , new Breed("164", "Scottish Deerhound", new ArrayList<String>() { {
	    add("Royal Dog of Scotland");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Lebrel escocés"));
	    add(new Localization("IT", "Levriero scozzese"));
	    add(new Localization("JA", "スコティッシュ・ディアハウンド"));
	    add(new Localization("DE", "Schottischer Hirschhund"));
	} }));
	
	put("194" , new Breed("194", "Cane da Pastore Bergamasco", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    // The IT localization repeats the primary name exactly. A display listing the primary name
	    // plus all localizations shows it twice unless duplicates are removed by string
	    // comparison.
	    add(new Localization("IT", "Cane da Pastore Bergamasco"));
	    add(new Localization("JA", "ベルガマスコ・シェパード・ドッグ"));
	    add(new Localization("DE", "Bergamasker Hirtenhund"));
	    add(new Localization("EN", "Bergamasco Shepherd"));
	    add(new Localization("ES", "Pastor bergamasco"));
	    add(new Localization("FR", "Berger bergamasque"));
	} }));
	
	// A single JA localization. Key "993" has no alternatives, so searches for other languages
	// find only "Chinook".
	put("993" , new Breed("993", "Chinook", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "チヌーク"));
	} }));
	
	// The JA name is written in Kanji rather than Katakana. Code that filters by script cannot
	// assume one script for all JA entries.
	put("261" , new Breed("261", "Hokkaido", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "北海道犬"));
	} }));
	
	put("988" , new Breed("988", "Tennessee Treeing Brindle", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ツリーイング・テネシー・ブリンドル"));
	} }));
	
	// The short alternative "Xolo" is the only other non-localized name. Three localizations
	// follow, with no EN or ES.
	put("234" , new Breed("234", "Xoloitzquintle", new ArrayList<String>() { {
	    add("Xolo");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Mexikanischer Nackthund"));
	    add(new Localization("IT", "Xoloitzcuintle"));
	    add(new Localization("JA", "メキシカン・ヘアレス・ドッグ"));
	} }));
	
	put("296" , new Breed("296", "Collie Smooth", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Cane da Pastore Scozzese a pelo corto"));
	    add(new Localization("JA", "スムース・コリー"));
	    add(new Localization("DE", "Kurzhaariger Schottischer Schäferhund"));
	    add(new Localization("ES", "Collie de pelo corto"));
	    add(new Localization("FR", "Collie à poil court"));
	} }));
	
	// Two EN entries; a first-match EN lookup returns "Peruvian Inca Orchid".
	put("310" , new Breed("310", "Perro Sin Pelo del Perú", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Peruanischer Nackthund"));
	    add(new Localization("EN", "Peruvian Inca Orchid"));
	    add(new Localization("EN", "Inca Hairless Dog"));
	    add(new Localization("FR", "Chien nu du Pérou"));
	    add(new Localization("JA", "ペルービアン・ヘアレス・ドッグ"));
	} }));
	
	// Six localizations, one per code, with IT first. The primary name is not among them.
	put("327" , new Breed("327", "Russkiy Tchiorny Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Terrier nero russo"));
	    add(new Localization("JA", "ブラック・ロシアン・テリア"));
	    add(new Localization("DE", "Russischer Schwarzer Terrier"));
	    add(new Localization("EN", "Russian Black Terrier"));
	    add(new Localization("ES", "Terrier ruso negro"));
	    add(new Localization("FR", "Terrier noir russe"));
	} }));
	
	// Keys "331a", "331b" and "331c" share identical DE, EN, ES, FR and IT strings, and only their
	// JA and primary names differ. A reverse lookup by "Anatolian Shepherd Dog" therefore returns
	// three keys.
	put("331c" , new Breed("331c", "Karabaş Coban Köpegi", new ArrayList<String>() { {
	    add("Karabaş");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Anatolischer Hirtenhund"));
	    add(new Localization("EN", "Anatolian Shepherd Dog"));
	    add(new Localization("ES", "Perro de pastor de Anatolia"));
	    add(new Localization("FR", "Chien de berger d'Anatolie"));
	    add(new Localization("IT", "Cane da Pastore dell'Anatolia"));
	    add(new Localization("JA", "アナトリアン・シェパード"));
	} }));
	
	// The alternative "Epagneul Nain Continental" and the DE, ES and IT names also appear under
	// key "77a". Lookups by those strings cannot tell the two keys apart.
	put("77b" , new Breed("77b", "Phalène", new ArrayList<String>() { {
	    add("Epagneul Nain Continental");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Kontinentaler Zwergspaniel"));
	    add(new Localization("EN", "Continental Toy Spaniel"));
	    add(new Localization("ES", "Spaniel continental enano de compañía"));
	    add(new Localization("IT", "Epagneul Nano Continentale"));
	    add(new Localization("JA", "ファーレーヌ"));
	} }));
	
	// Six localizations and no alternatives. The IT name differs from the primary name only in its
	// first word.
	put("170" , new Breed("170", "Cão de Castro Laboreiro", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Cane de Castro Laboreiro"));
	    add(new Localization("JA", "カオ・デ・カストロ・ラボレイロ"));
	    add(new Localization("DE", "Castro Laboreiro-Hund"));
	    add(new Localization("EN", "Castro Laboreiro Dog"));
	    add(new Localization("ES", "Perro de Castro Laboreiro"));
	    add(new Localization("FR", "Chien de Castro Laboreiro"));
	} }));
	
	// The EN localization equals the primary name "Standard Poodle". The alternative "Caniche"
	// also appears under "172b", "172c" and "172d", so searching alternatives for it yields four
	// keys.
	put("172a" , new Breed("172a", "Standard Poodle", new ArrayList<String>() { {
	    add("Caniche");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Standard Poodle"));
	    add(new Localization("ES", "Caniche Gigante"));
	    add(new Localization("FR", "Caniche Grand"));
	    add(new Localization("IT", "Barbone Grande"));
	    add(new Localization("JA", "スタンダード・プードル"));
	    add(new Localization("DE", "Großpudel"));
	} }));
	
	// One alternative, then seven localizations in which EN appears twice. A first-match EN lookup
	// returns "Serbian Tricolour Hound".
	put("229" , new Breed("229", "Srpski Trobojni Gonic", new ArrayList<String>() { {
	    add("Jugoslovenski Gonic");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "サービアン・トライカラー・ハウンド"));
	    add(new Localization("DE", "Dreifarbiger Serbischer Laufhund"));
	    add(new Localization("EN", "Serbian Tricolour Hound"));
	    add(new Localization("EN", "Yugoslavian Hound"));
	    add(new Localization("ES", "Sabueso tricolor serbio"));
	    add(new Localization("FR", "Chien courant tricolore serbe"));
	    add(new Localization("IT", "Segugio Tricolore Jugoslavo"));
	} }));
	
	// Two EN entries; "Romagna Water Dog" precedes "Truffle Dog" in iteration.
	put("298" , new Breed("298", "Lagotto Romagnolo", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ロマーニョ・ウォーター・ドッグ"));
	    add(new Localization("DE", "Wasserhund der Romagna"));
	    add(new Localization("EN", "Romagna Water Dog"));
	    add(new Localization("EN", "Truffle Dog"));
	    add(new Localization("ES", "Perro de agua de Romagna"));
	    add(new Localization("FR", "Chien d'eau romagnol"));
	} }));
	
	put("313" , new Breed("313", "Nederlandse Schapendoes", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Dutch Schapendoes"));
	    add(new Localization("ES", "Schapendoes neerlandés"));
	    add(new Localization("FR", "Schapendoes néérlandais"));
	    add(new Localization("JA", "スハペンドゥス"));
	    add(new Localization("DE", "Niederländischer Schapendoes"));
	} }));
	
	put("350" , new Breed("350", "Ciobănesc Românesc Carpatin", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Chien de Berger Roumain des Carpathes"));
	    add(new Localization("IT", "Romanian Carpathian Shepherd\u00a0Dog"));
	    add(new Localization("JA", "カルパチン・シェパード・ドッグ"));
	    add(new Localization("EN", "Romanian Carpathian Shepherd\u00a0Dog"));
	    // The \" escapes put literal double quotes into the stored text around Carpatin. Code that
	    // writes names into quoted CSV or JSON must escape them again.
	    add(new Localization("ES", "Perro de pastor rumano de los\u00a0Cárpatos \"Carpatin\""));
	} }));
	
	// Two nicknames as alternatives and a single JA localization. Key "39" finds "Pem" only
	// through alternatives.
	put("39" , new Breed("39", "Pembroke Welsh Corgi", new ArrayList<String>() { {
	    add("Pem");
	    add("Corgie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ウェルシュ・コーギー・ペンブローク"));
	} }));
	
	// The alternative "Welshie" is also listed under key "126". An alternatives search for it
	// returns both keys.
	put("78" , new Breed("78", "Welsh Terrier", new ArrayList<String>() { {
	    add("Welshie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ウェルシュ・テリア"));
	} }));
	
	// The primary name is not English, while EN holds "Dalmatian". getNameForBreedId("153")
	// returns "Dalmatinski pas".
	put("153" , new Breed("153", "Dalmatinski pas", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Dalmatian"));
	    add(new Localization("ES", "Dálmata"));
	    add(new Localization("FR", "Dalmatien"));
	    add(new Localization("JA", "ダルメシアン"));
	    add(new Localization("DE", "Dalmatiner"));
	} }));
	
	put("206" , new Breed("206", "Chin", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Japan-Chin"));
	    add(new Localization("EN", "Japanese Chin"));
	    add(new Localization("ES", "Spaniel japonés"));
	    add(new Localization("FR", "Epagneul japonais"));
	    // The JA name is a single Kanji character, so its length() is 1. Code that pads or
	    // truncates by char count handles it like any one-letter name.
	    add(new Localization("JA", "狆"));
	} }));
	
	// Two alternatives, then four localizations without EN. The primary name "Tibetan Terrier"
	// supplies the English text.
	put("209" , new Breed("209", "Tibetan Terrier", new ArrayList<String>() { {
	    add("Tsang Apso");
	    add("Dhoki Apso");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Tibet Terrier"));
	    add(new Localization("ES", "Terrier tibetano"));
	    add(new Localization("FR", "Terrier tibétain"));
	    add(new Localization("JA", "ベルジアン・テリア"));
	} }));
	
	put("219" , new Breed("219", "Chien Français tricolore", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Französischer Dreifarbiger Laufhund"));
	    add(new Localization("EN", "French Tricolour Hound"));
	    add(new Localization("ES", "Sabueso francés tricolor"));
	    add(new Localization("JA", "フランセ・トリコロール"));
	} }));
	
	// Five localizations, two of them EN, with JA first. A first-match EN lookup returns "Canarian
	// Warren Hound".
	put("329" , new Breed("329", "Podenco Canario", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ポデンコ・カナリオ"));
	    add(new Localization("DE", "Kanarischer Podenco"));
	    add(new Localization("EN", "Canarian Warren Hound"));
	    add(new Localization("EN", "Canarian Podenco"));
	    add(new Localization("FR", "Chien de garenne des Canaries"));
	} }));
	
	// One alternative and six localizations, one per code. Key "51" has a name for every language
	// used by the entries above.
	put("51" , new Breed("51", "Suomenajokoira", new ArrayList<String>() { {
	    add("Finsk Stövare");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Finnischer Laufhund"));
	    add(new Localization("EN", "Finnish Hound"));
	    add(new Localization("ES", "Sabueso finlandés"));
	    add(new Localization("FR", "Chien courant finlandais"));
	    add(new Localization("IT", "Segugio Finlandese"));
	    add(new Localization("JA", "フィニッシュ・ハウンド"));
	} }));
	
	// Five localizations and no alternatives. The IT name uses "ue" where the primary name has
	// "ü", so an exact search with one spelling misses the other.
	put("118" , new Breed("118", "Grosser Münsterländer", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Grande Muensterlander"));
	    add(new Localization("JA", "ラージ・ミュンスターレンダー"));
	    add(new Localization("EN", "Large Munsterlander"));
	    add(new Localization("ES", "Gran Münsterländer"));
	    add(new Localization("FR", "Grand Epagneul de Münster"));
	} }));
	
	put("186" , new Breed("186", "Affenpinscher", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    // The EN name "Monkey Dog" differs from the primary name. Only EN and JA are present.
	    add(new Localization("EN", "Monkey Dog"));
	    add(new Localization("JA", "アーフェンピンシャー"));
	} }));
	
	// Six localizations, one per code; no alternatives.
	put("277" , new Breed("277", "Hrvatski Ovcar", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Kroatischer Schäferhund"));
	    add(new Localization("EN", "Croatian Shepherd Dog"));
	    add(new Localization("ES", "Perro pastor croato"));
	    add(new Localization("FR", "Chien berger croate"));
	    add(new Localization("IT", "Cane da Pastore Croato"));
	    add(new Localization("JA", "クロアチアン・シープドッグ"));
	} }));
	
	// Key "978" has a single JA localization. Keys "978" and "980" follow the same one-entry
	// pattern.
	put("978" , new Breed("978", "Silken Windhound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "シルケン・ウインドハウンド"));
	} }));
	
	put("980" , new Breed("980", "Welsh Hound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ウェルシュ・ハウンド"));
	} }));
	
	// The alternative "Leo" and the EN name "Gentle Lion" are two separate routes to this key.
	// Neither is returned by getNameForBreedId.
	put("145" , new Breed("145", "Leonberger", new ArrayList<String>() { {
	    add("Leo");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Chien de Leonberg"));
	    add(new Localization("JA", "レオンベルガー"));
	    add(new Localization("EN", "Gentle Lion"));
	} }));
	
	put("163" , new Breed("163", "Basset Hound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "バセット・ハウンド"));
	} }));
	
	// Three localizations (ES, FR, JA) and no EN. The primary name "Bolognese" serves English.
	put("196" , new Breed("196", "Bolognese", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Bichón boloñés"));
	    add(new Localization("FR", "Bichon bolonais"));
	    add(new Localization("JA", "ボロニーズ"));
	} }));
	
	put("297" , new Breed("297", "Border Collie", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ボーダー・コリー"));
	} }));
	
	// Three EN entries; "Kooiker Hound" is returned first by a first-match EN lookup.
	put("314" , new Breed("314", "Nederlandse Kooikerhondje", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Kooiker Hound"));
	    add(new Localization("EN", "Small Dutch Waterfowl Dog"));
	    add(new Localization("EN", "Kooiker Dog"));
	    add(new Localization("JA", "コイケルホンド"));
	} }));
	
	// Five localizations, with EN fourth. The primary name is German and no DE localization
	// exists.
	put("98" , new Breed("98", "Deutsch Drahthaar", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Chien d'arrêt allemand à poil dur"));
	    add(new Localization("IT", "Cane da Ferma Tedesco a Pelo Duro"));
	    add(new Localization("JA", "ジャーマン・ワイアーヘアード・ポインター"));
	    add(new Localization("EN", "German Wirehaired Pointer"));
	    add(new Localization("ES", "Braco alemán de pelo duro"));
	} }));
	
	put("114" , new Breed("114", "Epagneul de Pont-Audemer", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Pont-Audemer-Spaniel"));
	    add(new Localization("EN", "Pont-Audemer Spaniel"));
	    add(new Localization("ES", "Spaniel de Pont-Audemer"));
	    add(new Localization("JA", "ポン・オードメル・スパニエル"));
	} }));
	
	// Three localizations (ES, IT, JA) only. A DE or FR lookup finds nothing for key "125".
	put("125" , new Breed("125", "English Springer Spaniel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Springer Spaniel inglés"));
	    add(new Localization("IT", "Springer Spaniel Inglese"));
	    add(new Localization("JA", "イングリッシュ・スプリンガー・スパニエル"));
	} }));
	
	put("308" , new Breed("308", "Hollandse Smoushond", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Holländischer Smoushund"));
	    add(new Localization("EN", "Dutch Smoushond"));
	    add(new Localization("ES", "Perro Smous holandés"));
	    add(new Localization("FR", "Smous des Pays-Bas"));
	    add(new Localization("IT", "Smoushound Olandese"));
	    add(new Localization("JA", "ダッチ・スムースホント"));
	} }));
	
	// The alternative "Mah Thai Lang Ahn" and two localizations (JA, FR). There is no EN entry.
	put("338" , new Breed("338", "Thai Ridgeback Dog", new ArrayList<String>() { {
	    add("Mah Thai Lang Ahn");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "タイ・リッジバック・ドッグ"));
	    add(new Localization("FR", "Chien thaïlandais à crête dorsale"));
	} }));
	
	put("351" , new Breed("351", "Australian Stumpy Tail Cattle Dog", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "オーストラリアン・スタンピーテイル・キャトル・ドッグ"));
	    add(new Localization("ES", "Pastor australiano Stumpy Tail"));
	    add(new Localization("FR", "Bouvier australien\u00a0courte\u00a0queue"));
	} }));
	
	// One alternative and only a JA localization. Key "38" is, like "39", a separate entry with
	// its own lists.
	put("38" , new Breed("38", "Cardigan Welsh Corgi", new ArrayList<String>() { {
	    add("Cardi");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ウェルシュ・コーギー・カーディガン"));
	} }));
	
	put("70" , new Breed("70", "Lakeland Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "レークランド・テリア"));
	} }));
	
	put("113" , new Breed("113", "Berger de Brie", new ArrayList<String>() { {
	    add("Briard");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Pastor de Brie"));
	    add(new Localization("IT", "Cane da Pastore di Brie"));
	    add(new Localization("JA", "ブリアード"));
	} }));
	
	put("247" , new Breed("247", "Chien de Montagne de l'Atlas", new ArrayList<String>() { {
	    add("Aïdi");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "アイディ"));
	    add(new Localization("DE", "Atlas Berghund"));
	    add(new Localization("EN", "Atlas\u00a0Mountain Dog"));
	    add(new Localization("ES", "Perro de Montaña del Atlas"));
	    add(new Localization("IT", "Cane dell'Atlas"));
	} }));
	
	put("140" , new Breed("140", "Boston Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Terrier de Boston"));
	    add(new Localization("JA", "ボストン・テリア"));
	} }));
	
	// The single alternative "Bobtail" is the only short form. Four localizations follow, without
	// EN.
	put("16" , new Breed("16", "Old English Sheepdog", new ArrayList<String>() { {
	    add("Bobtail");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Altenglischer Schäferhund"));
	    add(new Localization("ES", "Antiguo perro de pastor inglés"));
	    add(new Localization("FR", "Chien de berger anglais ancestral"));
	    add(new Localization("JA", "オールド・イングリッシュ・シープドッグ"));
	} }));
	
	put("203" , new Breed("203", "Dunker", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Sabueso noruego"));
	    add(new Localization("FR", "Chien courant norvégien"));
	    add(new Localization("JA", "ドゥンケル"));
	    add(new Localization("DE", "Dunkerbracke - Norwegischer Laufhund"));
	    add(new Localization("EN", "Norwegian Hound"));
	} }));
	
	// Two EN entries; "Hungarian Greyhound" comes first.
	put("240" , new Breed("240", "Magyar Agar", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Ungarischer Windhund"));
	    add(new Localization("EN", "Hungarian Greyhound"));
	    add(new Localization("EN", "Lebrel húngaro"));
	    add(new Localization("FR", "Lévrier hongrois"));
	    add(new Localization("IT", "Levriero ungherese"));
	    add(new Localization("JA", "マジャール・アガール"));
	} }));
	
	put("293" , new Breed("293", "Australian Kelpie", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Australischer Kelpie"));
	    add(new Localization("FR", "Kelpie australien"));
	    add(new Localization("IT", "Cane da Pastore Australiano Kelpie"));
	    add(new Localization("JA", "オーストラリアン・ケルピー"));
	} }));
	
	// Six localizations, IT first and FR last.
	put("305" , new Breed("305", "Vostotchno-Sibirskaia Laika", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Laika della Sibera orientale"));
	    add(new Localization("JA", "イースト・シベリアン・ライカ"));
	    add(new Localization("DE", "Ostsibirischer Laïka"));
	    add(new Localization("EN", "East-Siberian Laika"));
	    add(new Localization("ES", "Laika de Siberia oriental"));
	    add(new Localization("FR", "Laika de Sibérie orientale"));
	} }));
	
	put("109" , new Breed("109", "Clumber Spaniel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "クランバー・スパニエル"));
	} }));
	
	// Two localizations (ES, JA). DE, FR, IT and EN lookups fall back to the primary name.
	put("111" , new Breed("111", "Golden Retriever", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Cobrador Dorado"));
	    add(new Localization("JA", "ゴールデン・レトリバー"));
	} }));
	
	// The one alternative and the single JA name are in different scripts. Search code must handle
	// both lists to find "Kishu Inu" or the Kanji name.
	put("318" , new Breed("318", "Kishu Ken", new ArrayList<String>() { {
	    add("Kishu Inu");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "紀州犬"));
	} }));
	
	put("97c" , new Breed("97c", "Mittelspitz", new ArrayList<String>() { {
	    add("Deutscher Mittelspitz");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "German Medium Size Spitz"));
	    add(new Localization("ES", "Spitz mediano alemán"));
	    add(new Localization("IT", "Spitz tedesco"));
	    add(new Localization("FR", "Spitz moyen allemand"));
	    add(new Localization("JA", "ジャーマン・スピッツ"));
	} }));
	
	// Key "3" is a single digit. Two alternatives and two localizations (JA, FR) follow.
	put("3" , new Breed("3", "Kerry Blue Terrier", new ArrayList<String>() { {
	    add("Kerry");
	    add("Irish Blue Terrier");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ケリー・ブルー・テリア"));
	    add(new Localization("FR", "Terrier Kerry Blue"));
	} }));
	
	// Key "331a" starts the group that "331b" and "331c" repeat for DE to IT. Only the JA name
	// "アクバシュ" and the primary name are unique here.
	put("331a" , new Breed("331a", "Akbaş Coban Köpegi", new ArrayList<String>() { {
	    add("Akbaş");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "アクバシュ"));
	    add(new Localization("DE", "Anatolischer Hirtenhund"));
	    add(new Localization("EN", "Anatolian Shepherd Dog"));
	    add(new Localization("ES", "Perro de pastor de Anatolia"));
	    add(new Localization("FR", "Chien de berger d'Anatolie"));
	    add(new Localization("IT", "Cane da Pastore dell'Anatolia"));
	} }));
	
	put("353" , new Breed("353", "Cimarrón Uruguayo", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Uruguayischer Cimarron"));
	    add(new Localization("EN", "Uruguayan Cimarron"));
	    add(new Localization("FR", "Cimarron uruguayen"));
	    add(new Localization("JA", "ペロ・シマロン"));
	} }));
	
	// Three alternatives, then two localizations. Any of "Westie", "Roseneath Terrier" or
	// "Poltalloch Terrier" finds this key only through an alternatives scan.
	put("85" , new Breed("85", "West Highland White Terrier", new ArrayList<String>() { {
	    add("Westie");
	    add("Roseneath Terrier");
	    add("Poltalloch Terrier");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Weißer Hochlandterrier"));
	    add(new Localization("JA", "ウェルシュ・ハイランド・ホワイト・テリア"));
	} }));
	
	// Five localizations; the primary name is Spanish and no ES localization exists.
	put("92" , new Breed("92", "Mastín del Pirineo", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Pyrenäen-Mastiff"));
	    add(new Localization("EN", "Pyrenean Mastiff"));
	    add(new Localization("FR", "Mâtin des Pyrénées"));
	    add(new Localization("IT", "Mastino dei Pirenei"));
	    add(new Localization("JA", "ピレニアン・マスティフ"));
	} }));
	
	put("117" , new Breed("117", "Deutsch Langhaar", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "German Long Haired Pointer"));
	    add(new Localization("ES", "Perro de muestra alemán de pelo largo"));
	    add(new Localization("FR", "Chien d'arrêt allemand à poil long"));
	    add(new Localization("IT", "Cane da Ferma Tedesco a pelo Lungo"));
	    add(new Localization("JA", "ジャーマン・ロングヘアード・ポインター"));
	} }));
	
	put("161" , new Breed("161", "Beagle", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ビーグル"));
	} }));
	
	put("289" , new Breed("289", "Islenkur Fjárhundur", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Cane da Pastore di Islanda"));
	    add(new Localization("JA", "アイスランディック・ドッグ"));
	    add(new Localization("DE", "Islandhund"));
	    add(new Localization("EN", "Icelandic Sheepdog"));
	    add(new Localization("ES", "Perro de pastor islandés"));
	    add(new Localization("FR", "Chien de berger islandais"));
	} }));
	
	// Seven entries for six codes; EN holds "Russian Toy Terrier" and then "Moscow Toy Terrier".
	put("352" , new Breed("352", "Russkiy Toy", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ルスキー・トイ"));
	    add(new Localization("DE", "Russischer Toy"));
	    add(new Localization("EN", "Russian Toy Terrier"));
	    add(new Localization("EN", "Moscow Toy Terrier"));
	    add(new Localization("ES", "Pequeño perro ruso"));
	    add(new Localization("FR", "Petit chien russe"));
	    add(new Localization("IT", "Russian Toy"));
	} }));
	
	// The alternative "Pumik" and the EN name "Hungarian Pumi" are separate strings. A search by
	// either reaches key "56" only through its own list.
	put("56" , new Breed("56", "Pumi", new ArrayList<String>() { {
	    add("Pumik");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Hungarian Pumi"));
	    add(new Localization("JA", "プーミー"));
	} }));
	
	// One alternative, then seven localizations with two EN entries. A first-match EN lookup
	// returns "Coarse Haired Styrian Hound".
	put("62" , new Breed("62", "Steirische Rauhhaarbracke", new ArrayList<String>() { {
	    add("Peintinger Bracke");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Steirische Rauhharige Hochgebirgsbracke"));
	    add(new Localization("EN", "Coarse Haired Styrian Hound"));
	    add(new Localization("EN", "Wirehair Styrian Mountain Hound"));
	    add(new Localization("ES", "Sabueso estirio de pelo áspero"));
	    add(new Localization("FR", "Brachet de Styrie à poil dur"));
	    add(new Localization("IT", "Segugio della Stiria a Pelo Ruvido"));
	    add(new Localization("JA", "パインティンガー・ブラッケ"));
	} }));
	
	// The alternative "Type B" is generic text, so a substring search over alternatives could
	// match it from unrelated input.
	put("975" , new Breed("975", "Teddy Roosevelt Terrier", new ArrayList<String>() { {
	    add("Type B");
	    add("Short Legged Rat Terrier");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "テディ・ルーズベルト・テリア"));
	} }));
	
	put("175" , new Breed("175", "Epagneul Français", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Französischer Spaniel"));
	    add(new Localization("EN", "French Spaniel"));
	    add(new Localization("ES", "Spaniel francés"));
	    add(new Localization("JA", "フレンチ・スパニエル"));
	} }));
	
	// Seven localizations: EN twice, then ES, FR, IT, JA and DE last. A first-match EN lookup
	// returns "Portuguese Pointing Dog".
	put("187" , new Breed("187", "Perdigueiro Português", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Portuguese Pointing Dog"));
	    add(new Localization("EN", "Portugiesischer Pointer"));
	    add(new Localization("ES", "Perdiguero portugués"));
	    add(new Localization("FR", "Chien d'arrêt portugais"));
	    add(new Localization("IT", "Bracco Portoghese"));
	    add(new Localization("JA", "ペルティゲイロ・ポルトゥゲス"));
	    add(new Localization("DE", "Portugiesischer Vorstehhund"));
	} }));
	
	put("46" , new Breed("46", "Appenzeller Sennenhund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Bouvier de l'Appenzell"));
	    add(new Localization("IT", "Bovaro dell'Appenzell"));
	    add(new Localization("JA", "アペンツェラー・キャトル・ドッグ"));
	    add(new Localization("EN", "Appenzell Cattle Dog"));
	    add(new Localization("ES", "Perro boyero de Appenzell"));
	} }));
	
	// Three EN entries in a row. A display of all English names for "188" shows three strings.
	put("188" , new Breed("188", "Sloughi", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Arabischer Windhund"));
	    add(new Localization("EN", "Arabian Greyhound"));
	    add(new Localization("EN", "Arabian Sighthound"));
	    add(new Localization("EN", "Lebrel árabe"));
	    add(new Localization("FR", "Levrier Marocain"));
	    add(new Localization("IT", "Levriero arabo"));
	    add(new Localization("JA", "スルーギ"));
	} }));
	
	// Key "255" and key "344" are separate entries. Nothing links them apart from text in their
	// names.
	put("255" , new Breed("255", "Akita", new ArrayList<String>() { {
	    add("Akita Inu");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Japanese Akita"));
	    add(new Localization("JA", "秋田犬"));
	} }));
	
	put("358" , new Breed("358", "Thai Bangkaew Dog", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "タイ・バーンケオ・ドッグ"));
	    add(new Localization("DE", "Thai Bangkaew Hund"));
	    add(new Localization("FR", "Bangkaew de Thaïlande"));
	} }));
	
	// Five localizations; DE comes last as "Hygen Bracke".
	put("266" , new Breed("266", "Hygenhund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Hygen Hound"));
	    add(new Localization("ES", "Sabueso de Hygen"));
	    add(new Localization("FR", "Chien courant de Hygen"));
	    add(new Localization("JA", "ヒューゲンハウンド"));
	    add(new Localization("DE", "Hygen Bracke"));
	} }));
	
	// Four localizations and no IT or FR. The primary name is French, so an FR lookup falls back
	// to it.
	put("325" , new Breed("325", "Anglo-français de petite vénerie", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Mittelgrosser Anglo-Französischer Laufhund"));
	    add(new Localization("EN", "Medium-sized Anglo-French Hound"));
	    add(new Localization("ES", "Sabueso anglo-francés de tamaño mediano"));
	    add(new Localization("JA", "アングロ・フランセ・ド・プディット・ヴェヌリー"));
	} }));
	
	put("322" , new Breed("322", "Grand anglo-français tricolore", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Gran Sabueso anglo-francés tricolor"));
	    add(new Localization("JA", "グラン・アングロ・フランセ・トリコロール"));
	    add(new Localization("DE", "Grosser Anglo-Französischer Dreifarbiger Laufhund"));
	    add(new Localization("EN", "Great Anglo-French Tricolour Hound"));
	} }));
	
	// Four localizations with JA first. The EN name drops the accent of the primary name, so
	// "Vendeen" and "Vendéen" compare unequal.
	put("33" , new Breed("33", "Grand Basset Griffon Vendéen", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "グラン・バセット・グリフォン・バンデーン"));
	    add(new Localization("DE", "Grosser Basset Griffon Vendéen"));
	    add(new Localization("EN", "Grand Basset Griffon Vendeen"));
	    add(new Localization("ES", "Gran Basset Grifón vendea"));
	} }));
	
	put("184" , new Breed("184", "Deutscher Pinscher", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ジャーマン・ピンシャー"));
	    add(new Localization("EN", "German Pinscher"));
	    add(new Localization("ES", "Pinscher Alemán"));
	    add(new Localization("FR", "Pinscher allemand"));
	} }));
	
	// Key "2" is a single digit, like "3" and "7". Five localizations cover every code except EN,
	// which the primary name supplies.
	put("2" , new Breed("2", "English Setter", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Setter anglais"));
	    add(new Localization("IT", "Setter Inglese"));
	    add(new Localization("JA", "イングリッシュ・セッター"));
	    add(new Localization("DE", "Englischer Setter"));
	    add(new Localization("ES", "Setter inglés"));
	} }));
	
	put("273" , new Breed("273", "Canaan Dog", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Kanaan Hund"));
	    add(new Localization("FR", "Chien de Canaan"));
	    add(new Localization("JA", "カナーン・ドッグ"));
	} }));
	
	// Five localizations with the JA name in Kanji first. There are no alternatives.
	put("348" , new Breed("348", "Formosan", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "台湾犬"));
	    add(new Localization("DE", "Taiwan Hund"));
	    add(new Localization("EN", "Taiwan Dog"));
	    add(new Localization("ES", "Perro de Taiwan"));
	    add(new Localization("FR", "Chien de Taiwan"));
	} }));
	
	// Two EN entries; "Swedish Elkhound" precedes "Swedish Moosehound".
	put("42" , new Breed("42", "Jämthund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Swedish Elkhound"));
	    add(new Localization("EN", "Swedish Moosehound"));
	    add(new Localization("ES", "Perro cazador de alces sueco"));
	    add(new Localization("FR", "Chien d'élan suédois"));
	    add(new Localization("JA", "スウェーディッシュ・エルクハウンド"));
	    add(new Localization("DE", "Schwedischer Elchhund"));
	} }));
	
	put("66" , new Breed("66", "Griffon fauve de Bretagne", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "グリフォン・フォーヴ・ド・ブルターニュ"));
	    add(new Localization("EN", "Fawn Brittany Griffon Dog"));
	    add(new Localization("ES", "Grifón leonado de Bretaña"));
	} }));
	
	// The alternative "Teckel" and the DE name "Dackel" also appear under "148a" and "148b". A
	// reverse lookup by either string yields three keys.
	put("148c" , new Breed("148c", "Kaninchen-Dachshund", new ArrayList<String>() { {
	    add("Teckel");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Dackel"));
	    add(new Localization("EN", "Rabbit Dachshund"));
	    add(new Localization("ES", "Teckel para la caza del conejo"));
	    add(new Localization("FR", "Teckel de chasse au lapin"));
	    add(new Localization("IT", "Bassotto Kaninchen"));
	    add(new Localization("JA", "カニンヘン・ダックスフンド"));
	} }));
	
	put("254" , new Breed("254", "Alpenländische Dachsbracke", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Alpine Dachsbracke"));
	    // The EN name equals the DE name just above. A display of distinct localized names
	    // collapses them into one.
	    add(new Localization("EN", "Alpine Dachsbracke"));
	    add(new Localization("ES", "Dachsbracke\u00a0de los Alpes"));
	    add(new Localization("FR", "Basset des Alpes"));
	    add(new Localization("JA", "アルペン・ダックスブラッケ"));
	} }));
	
	// One alternative, then seven localizations with two EN. A first-match EN lookup returns "Lion
	// Dog".
	put("207" , new Breed("207", "Pekingese", new ArrayList<String>() { {
	    add("Peke");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ペキニーズ"));
	    add(new Localization("DE", "Peking Palasthund"));
	    add(new Localization("EN", "Lion Dog"));
	    add(new Localization("EN", "Chinese Spaniel"));
	    add(new Localization("ES", "Pekinés"));
	    add(new Localization("FR", "Pékinois"));
	    add(new Localization("IT", "Pechinese"));
	} }));
	
	put("45" , new Breed("45", "Berner Sennenhund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Bovaro del Bernese"));
	    add(new Localization("JA", "バーニーズ・マウンテン・ドッグ"));
	    add(new Localization("EN", "Bernese Mountain Dog"));
	    add(new Localization("ES", "Boyero de montaña bernés"));
	    add(new Localization("FR", "Bouvier bernois"));
	} }));
	
	// Six localizations. The FR name contains parentheses, so code splitting names on "(" cuts it
	// in two.
	put("61" , new Breed("61", "St. Bernhardshund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Perro San Bernardo"));
	    add(new Localization("FR", "Chien du mont Saint-Bernard (Saint-Bernard)"));
	    add(new Localization("IT", "Cane di San Bernardo"));
	    add(new Localization("JA", "セント・バーナード"));
	    add(new Localization("DE", "Bernhardiner"));
	    add(new Localization("EN", "Saint Bernard"));
	} }));
	
	put("8" , new Breed("8", "Australian Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Terrier australiano"));
	    add(new Localization("FR", "Terrier australien"));
	    add(new Localization("JA", "オーストラリアン・テリア"));
	    add(new Localization("DE", "Australischer Terrier"));
	} }));
	
	// One alternative and seven localizations, three of them EN. A first-match EN lookup returns
	// "North American Shepherd", not the primary name.
	put("999" , new Breed("999", "Miniature Australian Shepherd", new ArrayList<String>() { {
	    add("Mini Aussie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Berger australien Miniature"));
	    add(new Localization("JA", "ミニチュア・オーストラリアン・シェパード"));
	    add(new Localization("DE", "Australischer Miniatur Schäferhund"));
	    add(new Localization("EN", "North American Shepherd"));
	    add(new Localization("EN", "Toy Australian Shepherd"));
	    add(new Localization("EN", "Miniature American Shepherd"));
	    add(new Localization("ES", "Pastor australiano Miniatura"));
	} }));
	
	put("122" , new Breed("122", "Labrador Retriever", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Retriever du Labrador"));
	    add(new Localization("JA", "ラブラドール・レトリバー"));
	} }));
	
	// The primary name contains a comma and an en dash (U+2013). Splitting on "," or matching on
	// the ASCII "-" divides or misses it.
	put("134" , new Breed("134", "Braque Français, de Petite Taille – type Pyrénées", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Französischer-Vorstehhund - Typus Pyrenäen"));
	    add(new Localization("EN", "French Pointing Dog - Pyrenean type"));
	    add(new Localization("EN", "French Pyrenees Pointer"));
	    add(new Localization("ES", "Braco francés, tipo Pirineos talla pequeña"));
	    add(new Localization("IT", "Bracco Francese - Tipo Pirenei"));
	    add(new Localization("JA", "ブルボネ・フランシス・プチ・テイル"));
	} }));
	
	// Two alternatives and a single JA localization. Key "971" is reached by "Amertoy" only
	// through alternatives.
	put("971" , new Breed("971", "Toy Fox Terrier", new ArrayList<String>() { {
	    add("American Toy Terrier");
	    add("Amertoy");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "トイ・フォックス・テリア"));
	} }));
	
	put("227" , new Breed("227", "Lhasa Apso", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ラサ・アプソ"));
	} }));
	
	// Two localizations (IT, JA). IT holds a different name from the Italian primary name.
	put("970" , new Breed("970", "Segugio dell'Appennino", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Piccolo Lepraiolo Italiano"));
	    add(new Localization("JA", "セグージョ・デルアッペンニーノ"));
	} }));
	
	// One alternative and seven localizations with two EN. A first-match EN lookup returns
	// "Slovakian Rough-Haired Pointer".
	put("320" , new Breed("320", "Slovensky Hrubosrsty Stavac", new ArrayList<String>() { {
	    add("Ohar");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Slowakischer Rauhbart"));
	    add(new Localization("EN", "Slovakian Rough-Haired Pointer"));
	    add(new Localization("EN", "Slovakian Wire-Haired Pointer"));
	    add(new Localization("ES", "Braco eslovaco de pelo duro"));
	    add(new Localization("FR", "Braque slovaque à poil dur"));
	    add(new Localization("IT", "Bracco Slovacco a Pelo Duro"));
	    add(new Localization("JA", "スロヴェンスキー・ポインター"));
	} }));
	
	put("4" , new Breed("4", "Cairn Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ケアーン・テリア"));
	} }));
	
	put("90" , new Breed("90", "Perdigueiro de Burgos", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ペルティゲイロ・デ・ブルゴス"));
	    add(new Localization("EN", "Burgos Pointing Dog"));
	    add(new Localization("IT", "Bracco di Burgos"));
	} }));
	
	// Key "172d" shares "Caniche" with "172a", "172b" and "172c". Its localizations cover all six
	// codes once each.
	put("172d" , new Breed("172d", "Toy Poodle", new ArrayList<String>() { {
	    add("Caniche");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Toy Pudel"));
	    add(new Localization("EN", "Toy Poodle"));
	    add(new Localization("ES", "Caniche Miniatura"));
	    add(new Localization("FR", "Caniche Toy"));
	    add(new Localization("IT", "Barbone Toy"));
	    add(new Localization("JA", "トイ・プードル"));
	} }));
	
	// Two alternatives; the EN name "Arctic Husky" differs from the primary name.
	put("270" , new Breed("270", "Siberian Husky", new ArrayList<String>() { {
	    add("Chukcha");
	    add("Sibe");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Arctic Husky"));
	    add(new Localization("ES", "Husky siberiano"));
	    add(new Localization("FR", "Husky de Sibérie"));
	    add(new Localization("JA", "シベリアン・ハスキー"));
	} }));
	
	put("130" , new Breed("130", "Drever", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Schwedische Dachsbracke"));
	    add(new Localization("ES", "Perro tejonero sueco"));
	    add(new Localization("FR", "Basset suédois"));
	    add(new Localization("JA", "ドレーファー"));
	} }));
	
	// Key "172c" follows the same shape as "172d": one shared alternative and six localizations.
	put("172c" , new Breed("172c", "Miniature Poodle", new ArrayList<String>() { {
	    add("Caniche");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Zwerg Pudel"));
	    add(new Localization("EN", "Miniature Poodle"));
	    add(new Localization("ES", "Caniche Enano"));
	    add(new Localization("FR", "Caniche Nain"));
	    add(new Localization("IT", "Barbone Nano"));
	    add(new Localization("JA", "ミニチュア・プードル"));
	} }));
	
	// A single JA localization. Key "25" is separate from "250" and "251" under exact matching.
	put("25" , new Breed("25", "Billy", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ビリー"));
	} }));
	
	// One alternative and six localizations, one per code.
	put("304" , new Breed("304", "Russko-Evropeiskaia Laika", new ArrayList<String>() { {
	    add("Russkaja Laika");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Russisch-Europäischer Laïka"));
	    add(new Localization("EN", "Russian European Laika"));
	    add(new Localization("ES", "Laika ruso-europeo"));
	    add(new Localization("FR", "Laika russo-européen"));
	    add(new Localization("IT", "Laika russo-europeo"));
	    add(new Localization("JA", "ラスカジャ・ライカ"));
	} }));
	
	put("339" , new Breed("339", "Parson Russell Terrier", new ArrayList<String>() { {
	    add("Parson Jack Russell Terrier");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Terrier du Révérend Russel"));
	    add(new Localization("JA", "パーソン・ラッセル・テリア"));
	} }));
	
	// Six localizations; the FR name holds parentheses and the DE name an umlaut.
	put("63" , new Breed("63", "Brandlbracke", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Segugio Austriaco Nero Focato"));
	    add(new Localization("JA", "オーストラリアン・ブラック・アンド・タン・ハウンド"));
	    add(new Localization("DE", "Vieräugl"));
	    add(new Localization("EN", "Austrian Black and Tan Hound"));
	    add(new Localization("ES", "Sabueso austriaco negro y fuego"));
	    add(new Localization("FR", "Brachet noir et feu (quatre-oeillé)"));
	} }));
	
	put("106" , new Breed("106", "Epagneul Bleu de Picardie", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Blauer Picardie-Spaniel"));
	    add(new Localization("EN", "Blue Picardy Spaniel"));
	    add(new Localization("ES", "Spaniel azul de Picardía"));
	    add(new Localization("JA", "ブルー・ピカルティー・スパニエル"));
	} }));
	
	// The JA name contains an ordinary ASCII space after a middle dot. String comparisons treat
	// that space like any other.
	put("168" , new Breed("168", "Dandie Dinmont Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ダンディ・ ディンモント・テリア"));
	} }));
	
	put("232" , new Breed("232", "Deutsch Stichelhaar", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ジャーマン・ラフヘアード・ポインター"));
	    add(new Localization("EN", "German Rough Haired Pointer"));
	    add(new Localization("ES", "Perro de muestra alemán de pelo cerdoso"));
	    add(new Localization("FR", "Chien d'arrêt allemand à poil raide"));
	    add(new Localization("IT", "Cane da Ferma Tedesco a Pelo Ruvido"));
	} }));
	
	put("264" , new Breed("264", "Mastiff", new ArrayList<String>() { {
	    add("Old English Mastiff");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "マスティフ"));
	} }));
	
	put("205" , new Breed("205", "Chow Chow", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "チャウチャウ"));
	} }));
	
	// Nine localizations: DE twice, EN three times and one each of the others. First-match lookups
	// return "Transylvanischer Laufhund" for DE and "Transylvanian Hound" for EN.
	put("241" , new Breed("241", "Erdélyi Kopó", new ArrayList<String>() { {
	    add("Copoi ardelenesc");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "トランシルバニアン・ハウンド"));
	    add(new Localization("DE", "Transylvanischer Laufhund"));
	    add(new Localization("DE", "Ungarische Bracke"));
	    add(new Localization("EN", "Transylvanian Hound"));
	    add(new Localization("EN", "Transylvanian Bloodhound"));
	    add(new Localization("EN", "Transylvanian Scenthound"));
	    add(new Localization("ES", "Sabueso de Transilvanía"));
	    add(new Localization("FR", "Chien courant de Transylvanie"));
	    add(new Localization("IT", "Segugio dela Transilvania"));
	} }));
	
	put("271" , new Breed("271", "Bearded Collie", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Collie barbudo"));
	    add(new Localization("FR", "Colley barbu"));
	    add(new Localization("JA", "ビアデッド・コリー"));
	} }));
	
	// Six localizations, one per code, ending with DE and EN.
	put("328" , new Breed("328", "Kavkazskaia Ovtcharka", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Perro de pastor del Cáucaso"));
	    add(new Localization("FR", "Berger du Caucase"));
	    add(new Localization("IT", "Cane da Pastore del Caucaso"));
	    add(new Localization("JA", "コーカシアン・シェパード・ドッグ"));
	    add(new Localization("DE", "Kaukasischer Schäferhund"));
	    add(new Localization("EN", "Caucasian Shepherd Dog"));
	} }));
	
	// The alternative "Wheatie" is the only nickname. Four localizations follow without EN or IT.
	put("40" , new Breed("40", "Irish Soft Coated Wheaten Terrier", new ArrayList<String>() { {
	    add("Wheatie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Irischer Soft Coated Wheaten Terrier"));
	    add(new Localization("ES", "Soft Coated Wheaten Terrier irlandés"));
	    add(new Localization("FR", "Terrier irlandais à poil doux"));
	    add(new Localization("JA", "ソフトコーテッド・ウィートン・テリア"));
	} }));
	
	put("43" , new Breed("43", "Basenji", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "バセンジー"));
	} }));
	
	// The EN, ES, FR and IT names are all "Boxer". A set of distinct localized strings for this
	// key holds two elements, "Boxer" and the JA name.
	put("144" , new Breed("144", "Deutscher Boxer", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Boxer"));
	    add(new Localization("ES", "Boxer"));
	    add(new Localization("FR", "Boxer"));
	    add(new Localization("IT", "Boxer"));
	    add(new Localization("JA", "ボクサー"));
	} }));
	
	// The alternative "Min Pin" contains a space. Tokenizing searches treat it as two words.
	put("185" , new Breed("185", "Zwergpinscher", new ArrayList<String>() { {
	    add("Min Pin");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Miniature Pinscher"));
	    add(new Localization("ES", "Pinscher miniatura"));
	    add(new Localization("FR", "Pinscher nain"));
	    add(new Localization("JA", "ミニチュア・ピンシャー"));
	} }));
	
	put("973" , new Breed("973", "American Bulldog", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "アメリカン・ブルドッグ"));
	} }));
	
	// The primary name includes "(Beauceron)", so getNameForBreedId("44") returns the parentheses
	// too. Only JA, ES and IT are localized.
	put("44" , new Breed("44", "Berger de Beauce (Beauceron)", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ボースロン"));
	    add(new Localization("ES", "Pastor de Beauce"));
	    add(new Localization("IT", "Cane da Pastore di Beauce"));
	} }));
	
	put("72" , new Breed("72", "Norwich Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ノーリッチ・テリア"));
	} }));
	
	put("316" , new Breed("316", "Français blanc et orange", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Französischer Weiss-Oranger Laufhund"));
	    add(new Localization("EN", "French White and Orange Hound"));
	    add(new Localization("ES", "Sabueso francés blanco y naranja"));
	    add(new Localization("JA", "フランセ・ブラン・エ・オランジュ"));
	} }));
	
	// Eight localizations, two DE and two EN. First-match lookups return "Drahthaar Vizsla" and
	// "Hungarian Wire-Haired Pointing Dog".
	put("239" , new Breed("239", "Drötzörü Magyar Vizsla", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ワイアーヘアード・ヴィズラ"));
	    add(new Localization("DE", "Drahthaar Vizsla"));
	    add(new Localization("DE", "Drahthaariger Ungarischer Vorstehhund"));
	    add(new Localization("EN", "Hungarian Wire-Haired Pointing Dog"));
	    add(new Localization("EN", "Wirehaired Vizsla"));
	    add(new Localization("ES", "Braco húngaro de pelo duro"));
	    add(new Localization("FR", "Braque hongrois à poil dur"));
	    add(new Localization("IT", "Bracco Ungherese a Pelo Duro"));
	} }));
	
	// Three localizations (EN, ES, JA). The primary name has an ASCII apostrophe.
	put("28" , new Breed("28", "Chien d'Artois", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Artois Hound"));
	    add(new Localization("ES", "Sabueso artesiano"));
	    add(new Localization("JA", "シャン・ダルトワ"));
	} }));
	
	put("263" , new Breed("263", "Chesapeake Bay Retriever", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Retriever de la baie de Chesapeake"));
	    add(new Localization("JA", "チェサーク・ベイ・レトリバー"));
	} }));
	
	// One alternative and five localizations; only IT is missing.
	put("341" , new Breed("341", "Terrier Brasileiro", new ArrayList<String>() { {
	    add("Fox Paulistinha");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ブラジリアン・テリア"));
	    add(new Localization("DE", "Brasilianischer Terrier"));
	    add(new Localization("EN", "Brazilian Terrier"));
	    add(new Localization("ES", "Terrier Brasileño"));
	    add(new Localization("FR", "Terrier brésilien"));
	} }));
	
	put("357" , new Breed("357", "Ciobănesc Românesc de Bucovina", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ブコビナ・シープドッグ"));
	    add(new Localization("DE", "Südost-europäischer Schäferhund"));
	    add(new Localization("EN", "Southeastern European Shepherd"));
	    add(new Localization("ES", "Perro de pastor de Europa del sureste"));
	    add(new Localization("FR", "Berger de l'Europe du sud-est"));
	} }));
	
	// One alternative, then four localizations with EN last.
	put("59" , new Breed("59", "Schweizer Laufhund", new ArrayList<String>() { {
	    add("Chien Courant Suisse");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Sabueso suizo"));
	    add(new Localization("IT", "Segugio Svizzero"));
	    add(new Localization("JA", "スイス・ハウンド"));
	    add(new Localization("EN", "Swiss Hound"));
	} }));
	
	put("89" , new Breed("89", "Podenco Ibicenco", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Ibiza-Podenco"));
	    add(new Localization("EN", "Ibizan Hound"));
	    add(new Localization("FR", "Podenco d'Ibiza"));
	    add(new Localization("JA", "ポデンコ・イビザン"));
	} }));
	
	// Four localizations and no EN. The primary name supplies the English text.
	put("992" , new Breed("992", "American Hairless Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Terrier americano sin pelo"));
	    add(new Localization("FR", "Terrier nu  Américain"));
	    add(new Localization("JA", "アメリカン・ヘアレス・テリア"));
	    add(new Localization("DE", "Amerikanischer Nackthund"));
	} }));
	
	put("115" , new Breed("115", "Braque Saint-Germain", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "サン・ジェルマン・ポインター"));
	    add(new Localization("DE", "St.Germain Vorstehhund"));
	    add(new Localization("EN", "St.Germain Pointer"));
	    add(new Localization("ES", "Braco Saint-Germain"));
	    add(new Localization("IT", "Bracco Saint Germain"));
	} }));
	
	// One alternative and five localizations; DE comes last.
	put("176" , new Breed("176", "Berger de Picardie", new ArrayList<String>() { {
	    add("Berger Picard");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Picardy Sheepdog"));
	    add(new Localization("ES", "Pastor de Picardía"));
	    add(new Localization("IT", "Cane da Pastore di Picardia"));
	    add(new Localization("JA", "ピカルディ・シープ・ドッグ"));
	    add(new Localization("DE", "Picardie Schäferhunde"));
	} }));
	
	put("267" , new Breed("267", "Haldenstøvare", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Halden Bracke"));
	    add(new Localization("EN", "Halden Hound"));
	    add(new Localization("ES", "Sabueso Halden"));
	    add(new Localization("FR", "Chien courant de\u00a0Halden"));
	    add(new Localization("JA", "ハルデン・ハウンド"));
	} }));
	
	// Eight localizations for five codes: ES, FR and DE each appear twice. Code counting languages
	// must collect distinct langIds rather than use size().
	put("994" , new Breed("994", "American Eskimo Dog", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "American Spitz"));
	    add(new Localization("ES", "Perro Esquimal Americano"));
	    add(new Localization("ES", "Spitz Americano"));
	    add(new Localization("FR", "Esquimau américain"));
	    add(new Localization("FR", "Spitz américain"));
	    add(new Localization("JA", "アメリカン・エスキモー・ドッグ"));
	    add(new Localization("DE", "Amerikanischer Eskimohund"));
	    add(new Localization("DE", "Amerikanischer Spitz"));
	} }));
	
	put("119" , new Breed("119", "Deutsch Kurzhaar", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "German Shorthaired Pointer"));
	    add(new Localization("ES", "Braco alemán de pelo corto"));
	    add(new Localization("FR", "Braque allemand à poil court"));
	    add(new Localization("IT", "Cane da Ferma Tedesco a Pelo Corto"));
	    add(new Localization("JA", "ジャーマン・ショートヘアード・ポインター"));
	} }));
	
	put("156" , new Breed("156", "Collie Rough", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Langhaariger Schottischer Schäferhund"));
	    add(new Localization("ES", "Collie de pelo largo"));
	    add(new Localization("FR", "Collie à poil long"));
	    add(new Localization("IT", "Cane da Pastore Scozzese a pelo lungo"));
	    add(new Localization("JA", "ラフ・コリー"));
	} }));
	
	// One alternative and six localizations, one per code, JA first.
	put("49" , new Breed("49", "Suomenpystykorva", new ArrayList<String>() { {
	    add("Finsk Spets");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "スロヴェンスキー・スピッツ"));
	    add(new Localization("DE", "Finnen-Spitz"));
	    add(new Localization("EN", "Finnish Spitz"));
	    add(new Localization("ES", "Spitz finlandés"));
	    add(new Localization("FR", "Spitz finlandais"));
	    add(new Localization("IT", "Spitz finnico"));
	} }));
	
	put("95" , new Breed("95", "Epagneul Breton", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Bretonischer Spaniel"));
	    add(new Localization("EN", "Brittany Spaniel"));
	    add(new Localization("ES", "Spaniel bretón"));
	    add(new Localization("JA", "フレンチ・ブリタニー・スパニエル"));
	} }));
	
	// Four localizations; the primary name carries an accent that the EN name keeps.
	put("20" , new Breed("20", "Ariégeois", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Ariège Laufhund"));
	    add(new Localization("EN", "Ariège-Hound"));
	    add(new Localization("ES", "Sabueso del Ariège"));
	    add(new Localization("JA", "アリエージョワ"));
	} }));
	
	// Six localizations, one per code, with EN last.
	put("214" , new Breed("214", "Hellenikos Ichnilatis", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Sabueso helénico"));
	    add(new Localization("FR", "Chien courant grec"));
	    add(new Localization("IT", "Segugio Ellenico"));
	    add(new Localization("JA", "グリーク・サルーキ"));
	    add(new Localization("DE", "Griechischer Laufhund"));
	    add(new Localization("EN", "Hellenic Hound"));
	} }));
	
	put("337" , new Breed("337", "Segugio Italiano a Pelo raso", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Sabueso italiano Pelo corto"));
	    add(new Localization("FR", "Chien courant italien Poil ras"));
	    add(new Localization("JA", "セグージョ・イタリアーノ・ア・ペロ・ラソ"));
	    add(new Localization("DE", "Italienischer Laufhund - kurzhaarig"));
	    add(new Localization("EN", "Short-haired Italian Hound"));
	} }));
	
	put("54" , new Breed("54", "Kuvasz", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Hungarian Kuvasz"));
	    add(new Localization("JA", "クーヴァーズ"));
	} }));
	
	// Keys "15a" to "15d" share the alternative "Chien de Berger Belge" and identical DE, EN, ES
	// and IT names. Only the primary and JA names distinguish them.
	put("15a" , new Breed("15a", "Groenendael", new ArrayList<String>() { {
	    add("Chien de Berger Belge");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Belgischer Schäferhund"));
	    add(new Localization("EN", "Belgian Shepherd Dog"));
	    add(new Localization("ES", "Perro de pastor belga"));
	    add(new Localization("IT", "Cane de Pastore Belga"));
	    add(new Localization("JA", "ベルジアン・シェパード・ドッグ・グローネンダール"));
	} }));
	
	// The primary name uses the typographic apostrophe ’. getNameForBreedId("213") returns it
	// unchanged.
	put("213" , new Breed("213", "Hannover’scher Schweisshund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Hanoverian Scenthound"));
	    add(new Localization("ES", "Rastreador de Hannover"));
	    add(new Localization("FR", "Chien de recherche au sang de Hanovre"));
	    add(new Localization("JA", "ハノーヴァリアン・ハウンド"));
	} }));
	
	put("974" , new Breed("974", "Toy Manchester Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "トイ・マンチェスター・テリア"));
	} }));
	
	put("231" , new Breed("231", "Tibetan Spaniel", new ArrayList<String>() { {
	    add("Tibbie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Tibet Spaniel"));
	    add(new Localization("ES", "Spaniel tibetano"));
	    add(new Localization("FR", "Epagneul tibétain"));
	    add(new Localization("JA", "チベタン・スパニエル"));
	} }));
	
	// Three alternatives, one with the accented ō. Two EN names and a Kanji JA name follow.
	put("260" , new Breed("260", "Tosa", new ArrayList<String>() { {
	    add("Tosa Inu");
	    add("Tosa Ken");
	    add("Tosa Tōken");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Japanese Fighting Dog"));
	    add(new Localization("EN", "Japanese Mastiff"));
	    add(new Localization("JA", "土佐犬"));
	} }));
	
	put("157" , new Breed("157", "Bullmastiff", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ブルマスティフ"));
	} }));
	
	// One alternative, then five localizations with two EN entries. A first-match EN lookup
	// returns "Italian Greyhound".
	put("200" , new Breed("200", "Piccolo Levriero Italiano", new ArrayList<String>() { {
	    add("Iggy");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Italienisches Windspiel"));
	    add(new Localization("EN", "Italian Greyhound"));
	    add(new Localization("EN", "Pequeño lebrel italiano"));
	    add(new Localization("FR", "Petit lévrier italien - Levrette d'Italie"));
	    add(new Localization("JA", "ピッコロ・レヴリエロ・イタリアーノ"));
	} }));
	
	put("272" , new Breed("272", "Norfolk Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ノーフォーク・テリア"));
	} }));
	
	// Six localizations, one per code.
	put("274" , new Breed("274", "Grønlandshund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Grönlandhund"));
	    add(new Localization("EN", "Greenland Dog"));
	    add(new Localization("ES", "Perro de Groenlandia"));
	    add(new Localization("FR", "Chien du Groenland"));
	    add(new Localization("IT", "Groenlandese"));
	    add(new Localization("JA", "グリーンランド・ドッグ"));
	} }));
	
	put("342" , new Breed("342", "Australian Shepherd", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Berger australien"));
	    add(new Localization("JA", "オーストラリアン・シェパード"));
	    add(new Localization("DE", "Australischer Schäferhund"));
	    add(new Localization("ES", "Pastor australiano"));
	} }));
	
	put("345" , new Breed("345", "Jack Russell Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Terrier Jack Russell"));
	    add(new Localization("FR", "Terrier Jack Russell"));
	    add(new Localization("JA", "ジャック・ラッセル・テリア"));
	} }));
	
	// Three localizations (EN, FR, JA). The EN name "English Toy Spaniel" differs from the primary
	// name.
	put("128" , new Breed("128", "King Charles Spaniel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "English Toy Spaniel"));
	    add(new Localization("FR", "Epagneul King Charles"));
	    add(new Localization("JA", "カンガール・ドッグ"));
	} }));
	
	// Six localizations, two of them EN. A first-match EN lookup returns "Pyrenean Mountain Dog".
	put("137" , new Breed("137", "Chien de Montagne des Pyrénées", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Pyrenean Mountain Dog"));
	    add(new Localization("EN", "Great Pyrenees"));
	    add(new Localization("ES", "Perro de Montaña de los Pirineos"));
	    add(new Localization("IT", "Cane da Montagna die Pirenei"));
	    add(new Localization("JA", "グレート・ピレニーズ"));
	    add(new Localization("DE", "Pyrenäen-Berghund"));
	} }));
	
	// Two alternatives and six localizations, two EN. Key "97a" belongs to the same suffix group
	// as "97b" to "97e".
	put("97a" , new Breed("97a", "Wolfspitz", new ArrayList<String>() { {
	    add("Keeshond");
	    add("Deutscher Wolfspitz");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "German Wolfspitz"));
	    add(new Localization("EN", "Smiling dutchman"));
	    add(new Localization("ES", "Spitz lobo alemán"));
	    add(new Localization("FR", "Spitz loup allemand"));
	    add(new Localization("IT", "Spitz tedesco - Wolfspitz"));
	    add(new Localization("JA", "キースホンド"));
	} }));
	
	// One alternative and two localizations (EN, JA).
	put("238" , new Breed("238", "Mudi", new ArrayList<String>() { {
	    add("Canis Ovilis Fenyesi");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Hungarian Mudi"));
	    add(new Localization("JA", "ムーディ"));
	} }));
	
	put("243" , new Breed("243", "Alaskan Malamute", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Malamute de Alaska"));
	    add(new Localization("FR", "Malamute de l'Alaska"));
	    add(new Localization("JA", "アラスカン・マラミュート"));
	} }));
	
	// Two alternatives, then a Kanji JA name and one EN name.
	put("319" , new Breed("319", "Shikoku", new ArrayList<String>() { {
	    add("Kochi-Ken");
	    add("Mikawa Inu");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "四国犬"));
	    add(new Localization("EN", "Japanese Wolfdog"));
	} }));
	
	put("332" , new Breed("332", "Ceskoslovensky Vlciak", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Chien loup tchécoslovaque"));
	    add(new Localization("IT", "Cane da Lupo Cecoslovacco"));
	    add(new Localization("JA", "チェコスロバキアン・ウルフドッグ"));
	    add(new Localization("DE", "Tschechoslowakischer Wolfhund"));
	    add(new Localization("EN", "Czechoslovakian Wolfdog"));
	    add(new Localization("ES", "Perro lobo checoslovaco"));
	} }));
	
	// Key "15d" repeats the shared alternative and DE, EN, ES and IT names of "15a".
	put("15d" , new Breed("15d", "Tervueren", new ArrayList<String>() { {
	    add("Chien de Berger Belge");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Belgischer Schäferhund"));
	    add(new Localization("EN", "Belgian Shepherd Dog"));
	    add(new Localization("ES", "Perro de pastor belga"));
	    add(new Localization("IT", "Cane de Pastore Belga"));
	    add(new Localization("JA", "ベルジアン・シェパード"));
	} }));
	
	// The EN entry "Lowchen" drops the umlaut of the primary name "Löwchen". An exact search with
	// either spelling finds this key only through the list holding that spelling.
	put("233" , new Breed("233", "Löwchen", new ArrayList<String>() { {
	    add("Petit Chien Lion");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Lowchen"));
	    add(new Localization("EN", "Little Lion Dog"));
	    add(new Localization("ES", "Pequeño Perro León"));
	    add(new Localization("IT", "Piccolo cane leone"));
	    add(new Localization("JA", "ローシェン"));
	} }));
	
	// One alternative and seven localizations, two EN. A first-match EN lookup returns "Hungarian
	// Short-Haired Pointing Dog".
	put("57" , new Breed("57", "Rovidszörü Magyar Vizsla", new ArrayList<String>() { {
	    add("Vizsla");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ビーシュラ"));
	    add(new Localization("DE", "Kurzhaariger Ungarischer Vorstehhund - Kurzhaar Vizsla"));
	    add(new Localization("EN", "Hungarian Short-Haired Pointing Dog"));
	    add(new Localization("EN", "Hungarian Vizsla"));
	    add(new Localization("ES", "Braco húngaro de pelo corto"));
	    add(new Localization("FR", "Braque hongrois à poil court"));
	    add(new Localization("IT", "Bracco ungherese a pelo corto"));
	} }));
	
	put("67" , new Breed("67", "Petit Basset Griffon Vendéen", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Kleiner Basset Griffon Vendéen"));
	    add(new Localization("ES", "Pequeño Basset Grifón vendeano"));
	    add(new Localization("JA", "ブチバセット・グリフォン・ヴァンデーン"));
	} }));
	
	// Key "77a" shares its alternative and its DE, ES and IT names with "77b". It adds the extra
	// EN name "Butterfly Dog".
	put("77a" , new Breed("77a", "Papillon", new ArrayList<String>() { {
	    add("Epagneul Nain Continental");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Kontinentaler Zwergspaniel"));
	    add(new Localization("EN", "Continental Toy Spaniel"));
	    add(new Localization("EN", "Butterfly Dog"));
	    add(new Localization("ES", "Spaniel continental enano de compañía"));
	    add(new Localization("IT", "Epagneul Nano Continentale"));
	    add(new Localization("JA", "パピヨン"));
	} }));
	
	put("9" , new Breed("9", "Bedlington Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ベドリントン・テリア"));
	} }));
	
	put("984" , new Breed("984", "Alaskan Klee Kai", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "アラスカン・クリー・カイ"));
	} }));
	
	// Key "331b" repeats the DE, EN, ES, FR and IT names of "331a" and "331c". Its alternative
	// "Kangal" is unique within the group.
	put("331b" , new Breed("331b", "Kangal Coban Köpegi", new ArrayList<String>() { {
	    add("Kangal");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Anatolischer Hirtenhund"));
	    add(new Localization("EN", "Anatolian Shepherd Dog"));
	    add(new Localization("ES", "Perro de pastor de Anatolia"));
	    add(new Localization("FR", "Chien de berger d'Anatolie"));
	    add(new Localization("IT", "Cane da Pastore dell'Anatolia"));
	    add(new Localization("JA", "カンガール・ドッグ"));
	} }));
	
	// Two alternatives and three EN names. Five localizations in all, without DE.
	put("346" , new Breed("346", "Perro de Presa Canario", new ArrayList<String>() { {
	    add("Dogo Canario");
	    add("Presa");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Canary Mastiff"));
	    add(new Localization("EN", "Canary Catch Dog"));
	    add(new Localization("EN", "Canarian Molosser"));
	    add(new Localization("FR", "Dogue des Canaries"));
	    add(new Localization("JA", "ペロ・デ・プレサ・カナリオ"));
	} }));
	
	// Two alternatives and three localizations without EN or DE.
	put("312" , new Breed("312", "Nova Scotia Duck Tolling Retriever", new ArrayList<String>() { {
	    add("Yarmouth Toller");
	    add("Little Red Duck Dog");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Perro cobrador de Nueva Escocia"));
	    add(new Localization("FR", "Retriever de la Nouvelle-Ecosse"));
	    add(new Localization("JA", "ノヴァ・スコシア・ダック・トーリング・レトリーバー"));
	} }));
	
	// One alternative and five localizations, without IT.
	put("37" , new Breed("37", "Cão de Água Português", new ArrayList<String>() { {
	    add("Portie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Portugiesischer Wasserhund"));
	    add(new Localization("EN", "Portuguese Water Dog"));
	    add(new Localization("ES", "Perro de agua portugués"));
	    add(new Localization("FR", "Chien d'eau portugais"));
	    add(new Localization("JA", "ポヂュギース・ウォーター・ドッグ"));
	} }));
	
	put("5" , new Breed("5", "English Cocker Spaniel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "イングリッシュ・コッカー・スパニエル"));
	    add(new Localization("DE", "Englischer Cocker Spaniel"));
	    add(new Localization("ES", "Cocker spaniel inglés"));
	    add(new Localization("FR", "Cocker Spaniel anglais"));
	    add(new Localization("IT", "Cocker Spaniel Inglese"));
	} }));
	
	put("75" , new Breed("75", "Skye Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "スカイ・テリア"));
	} }));
	
	// The alternative "Carolina Dog" is the only English name besides the primary name. There is
	// no EN localization.
	put("979" , new Breed("979", "American Dingo", new ArrayList<String>() { {
	    add("Carolina Dog");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "カロライナ・ドッグ"));
	} }));
	
	put("996" , new Breed("996", "Boerboel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ボーアボール"));
	} }));
	
	put("21a" , new Breed("21a", "Great Gascon\u00a0Saintongeois", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "グラン・ガスコン・サントンジョワ"));
	} }));
	
	// Seven localizations; EN holds "Karst Shepherd Dog" and then "Istrian Sheepdog".
	put("278" , new Breed("278", "Kraski Ovcar", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Karst-Schäferhund"));
	    add(new Localization("EN", "Karst Shepherd Dog"));
	    add(new Localization("EN", "Istrian Sheepdog"));
	    add(new Localization("ES", "Pastor de Karst"));
	    add(new Localization("FR", "Berger du Karst"));
	    add(new Localization("IT", "Cane da Pastore di Karst"));
	    add(new Localization("JA", "カルスト・シェパード"));
	} }));
	
	// Four alternatives, more than most entries, and six localizations, one per code. The primary
	// name is not among them.
	put("212" , new Breed("212", "Samoiedskaia Sabaka", new ArrayList<String>() { {
	    add("Smiley");
	    add("Sammy");
	    add("Bjelkier");
	    add("Nenetskaya Laika");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Samojede"));
	    add(new Localization("EN", "Samoyed"));
	    add(new Localization("ES", "Samoyedo"));
	    add(new Localization("FR", "Samoyède"));
	    add(new Localization("IT", "Samoiedo"));
	    add(new Localization("JA", "サモエド"));
	} }));
	
	// Eight localizations with four EN names, the first equal to the primary name "Pug". A
	// first-match EN lookup returns the same text as getNameForBreedId("253").
	put("253" , new Breed("253", "Pug", new ArrayList<String>() { {
	    add("Lo-Sze");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Mops"));
	    add(new Localization("EN", "Pug"));
	    add(new Localization("EN", "Chinese Pug"));
	    add(new Localization("EN", "Dutch Bulldog"));
	    add(new Localization("EN", "Mini mastiff"));
	    add(new Localization("ES", "Doguillo"));
	    add(new Localization("FR", "Carlin"));
	    add(new Localization("JA", "パグ"));
	} }));
	
	// Four localizations (JA, DE, ES, FR) and no EN. The primary name supplies English.
	put("300" , new Breed("300", "American Black and Tan Coonhound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ブラック・アンド・タン・クーンハウンド"));
	    add(new Localization("DE", "Schwarz-roter Waschbärenhund"));
	    add(new Localization("ES", "Perro negro y fuego para la caza del mapache"));
	    add(new Localization("FR", "Chien noir et feu pour la chasse au raton laveur"));
	} }));
	
	// Five localizations; IT and EN hold the same string.
	put("349" , new Breed("349", "Ciobănesc Românesc Mioritic", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ミオリティック・シープドッグ"));
	    add(new Localization("EN", "Romanian Mioritic Shepherd Dog"));
	    add(new Localization("ES", "Perro de pastor rumano de Mioritza"));
	    add(new Localization("FR", "Chien de Berger Roumain de Mioritza"));
	    add(new Localization("IT", "Romanian Mioritic Shepherd Dog"));
	} }));
	
	// One alternative and three localizations, two EN.
	put("977" , new Breed("977", "Patterdale Terrier", new ArrayList<String>() { {
	    add("Fell Terrier");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Colored Terrier"));
	    add(new Localization("EN", "Black Fell Terrier"));
	    add(new Localization("JA", "パタデール・テリア"));
	} }));
	
	put("13" , new Breed("13", "English Toy Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "イングリッシュ・トイ・テリア"));
	    add(new Localization("DE", "Englischer Toy Terrier"));
	    add(new Localization("ES", "Terrier inglés de juguete"));
	    add(new Localization("FR", "Terrier d'agrément anglais"));
	} }));
	
	put("139" , new Breed("139", "Irish Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Irischer terrier"));
	    add(new Localization("ES", "Terrier irlandés"));
	    add(new Localization("FR", "Terrier irlandais"));
	    add(new Localization("JA", "アイリッシュ・テリア"));
	} }));
	
	put("124" , new Breed("124", "Irish Water Spaniel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Irischer Wasserspaniel"));
	    add(new Localization("ES", "Perro de agua irlandés"));
	    add(new Localization("FR", "Epagneul d'eau irlandais"));
	    add(new Localization("JA", "アイリッシュ・ウォーター・スパニエル"));
	} }));
	
	put("147" , new Breed("147", "Rottweiler", new ArrayList<String>() { {
	    add("Rottie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ロットワイラー"));
	} }));
	
	// One alternative and eight localizations with two DE and two EN. The primary name and the
	// alternative both contain č.
	put("150" , new Breed("150", "Srpski  Gonič", new ArrayList<String>() { {
	    add("Balkanski gonič");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Segugio die Balcani"));
	    add(new Localization("JA", "セルビアン・ハウンド"));
	    add(new Localization("DE", "Serbischer Bracke"));
	    add(new Localization("DE", "Serbischer Laufhund"));
	    add(new Localization("EN", "Serbian Hound"));
	    add(new Localization("EN", "Balkan Hound"));
	    add(new Localization("ES", "Sabueso serbio"));
	    add(new Localization("FR", "Chien courant serbe"));
	} }));
	
	put("24" , new Breed("24", "Poitevin", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ポワトヴァン"));
	} }));
	
	put("283" , new Breed("283", "Coton de Tuléar", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "コトン・ド・テュレアール"));
	} }));
	
	// Four localizations without EN or IT.
	put("287" , new Breed("287", "Australian Cattle Dog", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Australischer Treibhund"));
	    add(new Localization("ES", "Boyero australiano"));
	    add(new Localization("FR", "Bouvier australien"));
	    add(new Localization("JA", "オーストラリアン・キャトル・ドッグ"));
	} }));
	
	// One alternative and five localizations, without ES.
	put("91" , new Breed("91", "Mastín Español", new ArrayList<String>() { {
	    add("Mastín Leonés");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Spanischer Mastiff"));
	    add(new Localization("EN", "Spanish Mastiff"));
	    add(new Localization("FR", "Mâtin espagnol"));
	    add(new Localization("IT", "Mastino Spagnolo"));
	    add(new Localization("JA", "スパニッシュ・マスティフ"));
	} }));
	
	put("104" , new Breed("104", "Deutscher Wachtelhund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "German Spaniel"));
	    add(new Localization("IT", "Spaniel Tedesco"));
	    add(new Localization("JA", "ジャーマン・スパニエル"));
	} }));
	
	// Three localizations (ES, JA, DE).
	put("116" , new Breed("116", "Dogue de Bordeaux", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Dogo de Burdeos"));
	    add(new Localization("JA", "ボルドー・マスティフ"));
	    add(new Localization("DE", "Bordeauxdogge"));
	} }));
	
	put("982" , new Breed("982", "Mountain Cur", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "マウンテン・カー"));
	} }));
	
	// Five localizations without IT.
	put("189" , new Breed("189", "Suomenlapinkoira", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Finnischer Lapphund"));
	    add(new Localization("EN", "Finnish Lapphund"));
	    add(new Localization("ES", "Perro finlandés de Laponia"));
	    add(new Localization("FR", "Chien finnois de Laponie"));
	    add(new Localization("JA", "フィニッシュ・ラップフンド"));
	} }));
	
	put("192" , new Breed("192", "Kromfohrländer", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "クロムフォルレンダー"));
	} }));
	
	// Five localizations; ES and IT hold the same string.
	put("303" , new Breed("303", "American Foxhound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Amerikanischer Foxhound"));
	    add(new Localization("ES", "Foxhound Americano"));
	    add(new Localization("FR", "Foxhound Américain"));
	    add(new Localization("IT", "Foxhound Americano"));
	    add(new Localization("JA", "アメリカン・フォックスハウンド"));
	} }));
	
	// Six localizations, two EN. A first-match EN lookup returns "Tyrolean Hound".
	put("68" , new Breed("68", "Tiroler Bracke", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Tyrolean Hound"));
	    add(new Localization("EN", "Austrian Brachet"));
	    add(new Localization("ES", "Sabueso del Tirol"));
	    add(new Localization("FR", "Brachet tyrolien"));
	    add(new Localization("IT", "Segugio Tirolese"));
	    add(new Localization("JA", "ティロリアン・ハウンド"));
	} }));
	
	put("967" , new Breed("967", "Canadian Eskimo Dog", new ArrayList<String>() { {
	    add("Canadian Husky");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "カナディアン・エスキモー・ドッグ"));
	} }));
	
	// Two alternatives, one shared with key "169" ("Foxie"). Six localizations follow, one per
	// code.
	put("12" , new Breed("12", "Smooth Fox Terrier", new ArrayList<String>() { {
	    add("Foxie");
	    add("SFT");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Fox Terrier Glatthaar"));
	    add(new Localization("EN", "Smooths"));
	    add(new Localization("ES", "Fox Terrier Pelo liso"));
	    add(new Localization("FR", "Fox Terrier Poil lisse"));
	    add(new Localization("IT", "Fox terrier a pelo liscio"));
	    add(new Localization("JA", "スムース・フォックス・テリア"));
	} }));
	
	// Five localizations without ES.
	put("160" , new Breed("160", "Irish Wolfhound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Irischer Wolfshund"));
	    add(new Localization("EN", "Lebrel irlandés"));
	    add(new Localization("FR", "Lévrier irlandais"));
	    add(new Localization("IT", "Levriero irlandese"));
	    add(new Localization("JA", "アイリッシュ・ウルフハウンド"));
	} }));
	
	put("299" , new Breed("299", "Deutsche Bracke", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ジャーマン・ハウンド"));
	    add(new Localization("EN", "German Hound"));
	    add(new Localization("ES", "Sabueso alemán"));
	    add(new Localization("FR", "Brachet allemand"));
	    add(new Localization("IT", "Segugio Tedesco"));
	} }));
	
	put("989" , new Breed("989", "Treeing Walker Coonhound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ツリーイング・ウォーカー・クーンハウンド"));
	} }));
	
	// One alternative and four localizations, three of them EN.
	put("995" , new Breed("995", "Rat Terrier", new ArrayList<String>() { {
	    add("Rattie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "American Rat Terrier"));
	    add(new Localization("EN", "Ratting Terrier"));
	    add(new Localization("EN", "Decker Giant"));
	    add(new Localization("JA", "ラット・テリア"));
	} }));
	
	put("120" , new Breed("120", "Irish Red Setter", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Setter irlandés rojo"));
	    add(new Localization("FR", "Setter irlandais rouge"));
	    add(new Localization("IT", "Setter Irlandese rosso"));
	    add(new Localization("JA", "アイリッシュ・レッド・セッター"));
	    add(new Localization("DE", "Irischer Roter Setter"));
	} }));
	
	// One alternative; the JA name is in Kanji and the EN name differs from the primary name.
	put("257" , new Breed("257", "Shiba Inu", new ArrayList<String>() { {
	    add("Shiba Ken");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Japanese Small Size Dog"));
	    add(new Localization("JA", "柴犬"));
	} }));
	
	put("292" , new Breed("292", "Dogo Argentino", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ドゴ・アルヘンティーノ"));
	    add(new Localization("DE", "Argentinische Dogge"));
	    add(new Localization("FR", "Dogue argentin"));
	} }));
	
	// Key "331d" has no alternatives, and its localized names carry "Kars" text that sets them
	// apart from "331a" to "331c".
	put("331d" , new Breed("331d", "Kars Coban Köpegi", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Anatolischer Hirtenhund (Kars-Hund)"));
	    add(new Localization("EN", "Anatolian Shepherd Dog (Kars Dog)"));
	    add(new Localization("ES", "Perro de pastor de Anatolia (Kars)"));
	    add(new Localization("FR", "Chien de berger d'Anatolie (Kars)"));
	    add(new Localization("IT", "Cane da Pastore dell'Anatolia (Kars)"));
	    add(new Localization("JA", "カルス・カンガール・ドッグ"));
	} }));
	
	put("6" , new Breed("6", "Gordon Setter", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Setter Gordon"));
	    add(new Localization("FR", "Setter Gordon"));
	    add(new Localization("JA", "ゴードン・セッター"));
	} }));
	
	put("966" , new Breed("966", "Elo\u00ae", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { 
	} ));
	
	// Two alternatives, one of them, "Pyr Shep", also listed under key "138". An alternatives
	// search for it yields both keys.
	put("141" , new Breed("141", "Chien de Berger des Pyrénées à poil long", new ArrayList<String>() { {
	    add("Petit Berger");
	    add("Pyr Shep");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Langhaariger Pyrenäen-Schäferhund"));
	    add(new Localization("EN", "Pyrenean Sheepdog Long-haired"));
	    add(new Localization("ES", "Perro pastor de los Pirineos de pelo largo"));
	    add(new Localization("IT", "Cane da pastore die Pirenei"));
	    add(new Localization("JA", "プチ・ピレニアン・シープドッグ"));
	} }));
	
	put("143" , new Breed("143", "Dobermann", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ドーベルマン"));
	} }));
	
	put("309" , new Breed("309", "Shar Pei", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "シャー・ペイ"));
	} }));
	
	put("199" , new Breed("199", "Cirneco dell’Etna", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "チルネコ・デル・エトナ"));
	} }));
	
	put("259" , new Breed("259", "Nihon Teria", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Japanischer Terrier"));
	    add(new Localization("EN", "Japanese Terrier"));
	    add(new Localization("ES", "Terrier japonés"));
	    add(new Localization("FR", "Terrier japonais"));
	    add(new Localization("IT", "Terrier Giapponese"));
	    add(new Localization("JA", "日本テリア"));
	} }));
	
	put("11" , new Breed("11", "Bull Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ブル・テリア"));
	} }));
	
	put("223" , new Breed("223", "Hollandse Herdershond", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ダッチ・シェパード"));
	    add(new Localization("DE", "Holländischer Schäferhund"));
	    add(new Localization("EN", "Dutch Shepherd Dog"));
	    add(new Localization("ES", "Pastor holandés"));
	    add(new Localization("FR", "Berger hollandais"));
	    add(new Localization("IT", "Cane da Pastore Olandese"));
	} }));
	
	// Eight localizations, two DE and two EN. A first-match DE lookup returns "Polnischer
	// Niederungshütehund".
	put("251" , new Breed("251", "Polski Owczarek Nizinny", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Cane da Pastore Polacco di Vallee"));
	    add(new Localization("JA", "ポリッシュ・ローランド・シープドッグ"));
	    add(new Localization("DE", "Polnischer Niederungshütehund"));
	    add(new Localization("DE", "Polnischer Tieflandschäferhund"));
	    add(new Localization("EN", "Polish Lowland Sheepdog"));
	    add(new Localization("EN", "Valee Sheepdog"));
	    add(new Localization("ES", "Perro de pastor polaco de las llanuras"));
	    add(new Localization("FR", "Berger polonais de plaine"));
	} }));
	
	// Six localizations, one per code; the JA name mixes Kanji and Katakana.
	put("262" , new Breed("262", "Nihon Supittsu", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Spitz giapponese"));
	    add(new Localization("JA", "日本スピッツ"));
	    add(new Localization("DE", "Japan Spitz"));
	    add(new Localization("EN", "Japanese Spitz"));
	    add(new Localization("ES", "Spitz japonés"));
	    add(new Localization("FR", "Spitz japonais"));
	} }));
	
	put("286" , new Breed("286", "American Staffordshire Terrier", new ArrayList<String>() { {
	    add("Staff");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "アメリカン・スタッフォードシャー・テリア"));
	    add(new Localization("ES", "Staffordshire Terrier Americano"));
	    add(new Localization("FR", "Staffordshire Terrier Américain"));
	} }));
	
	// One alternative and two localizations (EN, JA).
	put("30" , new Breed("30", "Porcelaine", new ArrayList<String>() { {
	    add("Chien de Franche-Comté");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Lunéville Hound"));
	    add(new Localization("JA", "ポルスレーヌ"));
	} }));
	
	// The primary name uses the typographic apostrophe ’. Five localizations follow, without FR.
	put("107" , new Breed("107", "Griffon d’Arrêt à poil dur Korthals", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Französischer Rauhhaariger Korthals Vorstehhund"));
	    add(new Localization("EN", "Wirehaired Pointing Griffon Korthals"));
	    add(new Localization("ES", "Grifón de muestra Korthals de pelo duro"));
	    add(new Localization("IT", "Griffone a Pelo Duro (Korthals)"));
	    add(new Localization("JA", "ワイアーヘアード・ポインティング・グリフォン"));
	} }));
	
	put("108" , new Breed("108", "Epagneul Picard", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Spaniel Picardo"));
	    add(new Localization("JA", "ピカルディー・スパニエル"));
	    add(new Localization("DE", "Picardie Spaniel"));
	    add(new Localization("EN", "Picardy Spaniel"));
	} }));
	
	// Three alternatives but an empty localizations list. Language lookups find nothing and must
	// fall back to the primary name "Schipperke".
	put("83" , new Breed("83", "Schipperke", new ArrayList<String>() { {
	    add("Spitzke");
	    add("Spits");
	    add("Spitske");
	} } , new ArrayList<Localization>() { 
	} ));
	
	put("34" , new Breed("34", "Basset Artésien Normand", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Artesian-Norman Basset"));
	    add(new Localization("ES", "Basset artesiano de Normandia"));
	    add(new Localization("JA", "バセー・アルティジャン・ノルマン"));
	} }));
	
	// Six localizations, two EN. A first-match EN lookup returns "Berger Blanc Swiss".
	put("347" , new Breed("347", "Berger Blanc Suisse", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Pastor Blanco Suizo"));
	    add(new Localization("IT", "Pastore Svizzero Bianco"));
	    add(new Localization("JA", "ホワイト・スイス・シェパード・ドッグ"));
	    add(new Localization("DE", "Weisser Schweizer Schäferhund"));
	    add(new Localization("EN", "Berger Blanc Swiss"));
	    add(new Localization("EN", "White Swiss Shepherd Dog"));
	} }));
	
	// One alternative and six localizations, one per code, with IT first.
	put("252" , new Breed("252", "Polski Owczarek Podhalanski", new ArrayList<String>() { {
	    add("Tatra");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Cane da Pastore di Tatra"));
	    add(new Localization("JA", "タトラ・シェパード・ドッグ"));
	    add(new Localization("DE", "Tatra-Schäferhund"));
	    add(new Localization("EN", "Polish Tatra Shepherd Dog"));
	    add(new Localization("ES", "Perro de pastor polaco de Podhale"));
	    add(new Localization("FR", "Chien de berger des Tatras"));
	} }));
	
	put("306" , new Breed("306", "Zapadno-Sibirskaia Laika", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ウェスト・シベリアン・ライカ"));
	    add(new Localization("DE", "Westsibirischer Laïka"));
	    add(new Localization("EN", "West-Siberian Laïka"));
	    add(new Localization("ES", "Laika de Siberia occidental"));
	    add(new Localization("FR", "Laika de Sibérie occidentale"));
	    add(new Localization("IT", "Laika della Siberia occidentale"));
	} }));
	
	// Two alternatives and two localizations, one EN and one Kanji JA.
	put("317" , new Breed("317", "Kai Ken", new ArrayList<String>() { {
	    add("Kai Inu");
	    add("Tora Inu");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Tiger Dog"));
	    add(new Localization("JA", "甲斐犬"));
	} }));
	
	put("340" , new Breed("340", "Cão Fila de São Miguel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Fila de Saint\u00a0Miguel"));
	    add(new Localization("JA", "カオ・デ・フィラ・デ・サン・ミゲル"));
	    add(new Localization("EN", "Saint Miguel Cattle Dog"));
	    add(new Localization("ES", "Fila de San Miguel"));
	} }));
	
	put("99" , new Breed("99", "Weimaraner", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ワイマラナー"));
	    add(new Localization("EN", "Weim"));
	    // This EN name contains a slash with spaces around it, so splitting on "/" gives two
	    // fragments with leading or trailing spaces.
	    add(new Localization("EN", "Grey / Silver Ghost"));
	    add(new Localization("FR", "Braque de Weimar"));
	} }));
	
	put("180" , new Breed("180", "Braque d’Auvergne", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Auvergne\u00a0Pointer"));
	    add(new Localization("ES", "Braco de Auvernia"));
	    add(new Localization("IT", "Bracco d'Auvergne"));
	    add(new Localization("JA", "オーヴェルニュ・ポインター"));
	} }));
	
	// One alternative and six localizations, three of them EN.
	put("195" , new Breed("195", "Volpino Italiano", new ArrayList<String>() { {
	    add("Cane de Quirinale");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Italienischer Volpino"));
	    add(new Localization("EN", "Italian Volpino"));
	    add(new Localization("EN", "Florentine Spitz"));
	    add(new Localization("EN", "Italian Spitz"));
	    add(new Localization("FR", "Volpino italien"));
	    add(new Localization("JA", "ヴォルピーノ・イタリアーノ"));
	} }));
	
	put("52" , new Breed("52", "Ogar Polski", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Polnische Bracke"));
	    add(new Localization("EN", "Polish Hound"));
	    add(new Localization("ES", "Sabueso polaco"));
	    add(new Localization("FR", "Brachet polonais"));
	    add(new Localization("IT", "Segugio Polacco"));
	    add(new Localization("JA", "オガール・ポルスキ"));
	} }));
	
	put("82" , new Breed("82", "Petit Brabançon", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Brabanter Griffon"));
	    add(new Localization("IT", "Piccolo brabantino"));
	    add(new Localization("JA", "プチ・ブラバンソン"));
	} }));
	
	put("93" , new Breed("93", "Cão da Serra de Aires", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Portugiesischer Schäferhund"));
	    add(new Localization("EN", "Portuguese Sheepdog"));
	    add(new Localization("ES", "Perro de pastor portugués"));
	    add(new Localization("FR", "Chien de berger de la Serra de Aires"));
	    add(new Localization("JA", "カオ・ダ・セラ・デ・アイレス"));
	} }));
	
	// Six localizations, two EN, with DE last.
	put("96" , new Breed("96", "Rafeiro do Alentejo", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Rafeiro of Alentejo"));
	    add(new Localization("EN", "Alentejo Mastiff"));
	    add(new Localization("ES", "Rafeiro del Alentejo"));
	    add(new Localization("FR", "Rafeiro de l'Alentejo"));
	    add(new Localization("JA", "ラフェイロ・ド・アレンティジョ"));
	    add(new Localization("DE", "Rafeiro von Alentejo"));
	} }));
	
	put("981" , new Breed("981", "Treeing Cur", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ツリーイング・カー"));
	} }));
	
	put("990" , new Breed("990", "Bluetick Coonhound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ブルーティック・クーンハウンド"));
	} }));
	
	// Four localizations; the primary name contains ý.
	put("142" , new Breed("142", "Slovenský Cuvac", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Tchuvatch eslovaco"));
	    add(new Localization("JA", "スロヴェンスキー・チュヴァック"));
	    add(new Localization("DE", "Slovakischer Tschuvatsch"));
	    add(new Localization("EN", "Slovakian Chuvach"));
	} }));
	
	// Five localizations without DE; EN comes last.
	put("235" , new Breed("235", "Deutsche Dogge", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Gran Danés"));
	    add(new Localization("FR", "Dogue allemand"));
	    add(new Localization("IT", "Alano tedesco"));
	    add(new Localization("JA", "グレート・デーン"));
	    add(new Localization("EN", "Great Dane"));
	} }));
	
	// Two alternatives and a single JA localization.
	put("997" , new Breed("997", "Louisiana Catahoula Leopard Hound", new ArrayList<String>() { {
	    add("Catahoula Hog Dog");
	    add("Blue Leopard Dog");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "レパード・ツリー・ドッグ"));
	} }));
	
	// Key "148b" repeats "Teckel" and "Dackel" from "148a" and "148c". Its EN and JA names are its
	// own.
	put("148b" , new Breed("148b", "Zwerg Dachshund", new ArrayList<String>() { {
	    add("Teckel");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Dackel"));
	    add(new Localization("EN", "Miniature Dachshund"));
	    add(new Localization("ES", "Miniatura Dachshund"));
	    add(new Localization("FR", "Nain Dachshund"));
	    add(new Localization("IT", "Bassotto Nano"));
	    add(new Localization("JA", "ダックスフント"));
	} }));
	
	put("177" , new Breed("177", "Braque de l'Ariège", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Braco del Ariège"));
	    add(new Localization("IT", "Bracco d'Ariege"));
	    add(new Localization("JA", "アリエージュ・ポインター"));
	    add(new Localization("DE", "Ariège-Vorstehhund"));
	    add(new Localization("EN", "Ariege Pointing Dog"));
	} }));
	
	// Three localizations, two of them EN.
	put("208" , new Breed("208", "Shih Tzu", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Chinese lion Dog"));
	    add(new Localization("EN", "Chrysanthemum Dog"));
	    add(new Localization("JA", "シーズー"));
	} }));
	
	put("215" , new Breed("215", "Bichon à poil frisé", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ビション・フリーゼ"));
	    add(new Localization("DE", "Bichon Frise"));
	    add(new Localization("EN", "Bichon Frise"));
	    add(new Localization("ES", "Bichón de pelo rizado"));
	} }));
	
	// One alternative and three localizations, two EN.
	put("55" , new Breed("55", "Puli", new ArrayList<String>() { {
	    add("Pulik");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Hungarian Puli"));
	    add(new Localization("EN", "Hungarian Water Dog"));
	    add(new Localization("JA", "プーリー"));
	} }));
	
	// Two alternatives and a single JA localization.
	put("991" , new Breed("991", "Redtick Coonhound", new ArrayList<String>() { {
	    add("American  Coonhound");
	    add("English Coonhound");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "レッドティック・クーンハウンド"));
	} }));
	
	put("101" , new Breed("101", "Bouledogue Français", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Französische Bulldogge"));
	    add(new Localization("EN", "French Bulldog"));
	    add(new Localization("ES", "Bulldog francés"));
	    add(new Localization("IT", "Bouledogue francese"));
	    add(new Localization("JA", "フレンチ・ブルドッグ"));
	} }));
	
	// Five localizations with two DE. A first-match DE lookup returns "Hamilton-Laufhund".
	put("132" , new Breed("132", "Hamiltonstövare", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Hamilton-Laufhund"));
	    add(new Localization("DE", "Hamilton-Bracke"));
	    add(new Localization("ES", "Sabueso de Hamilton"));
	    add(new Localization("FR", "Chien courant de Hamilton"));
	    add(new Localization("JA", "ハミルトン・シュトーヴァレ"));
	} }));
	
	put("268" , new Breed("268", "Norsk Elghund Sort", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Norsk Elghund nero"));
	    add(new Localization("JA", "ノシュク・エリュフンド・ソット"));
	    add(new Localization("DE", "Norwegischer Elchhund schwarz"));
	    add(new Localization("EN", "Norwegian Elkhound black"));
	    add(new Localization("ES", "Perro cazador de alces noruego negro"));
	    add(new Localization("FR", "Chien d'élan norvégien noir"));
	} }));
	
	// Five localizations without EN. The primary name contains "&", which needs escaping in HTML
	// or XML output.
	put("330" , new Breed("330", "Irish Red & White Setter", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Irischer Rot-Weisser Setter"));
	    add(new Localization("ES", "Setter irlandés rojo y blanco"));
	    add(new Localization("FR", "Setter irlandais rouge et blanc"));
	    add(new Localization("IT", "Setter Irlandese rosso e bianco"));
	    add(new Localization("JA", "アイリッシュ・レッド・アンド・ホワイト・セッター"));
	} }));
	
	put("354" , new Breed("354", "Gończy Polski", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ゴンツィー・ポルスキー"));
	    add(new Localization("DE", "Polnischer Laufhund"));
	    add(new Localization("EN", "Polish Hunting Dog"));
	    add(new Localization("FR", "Chien courant polonais"));
	} }));
	
	// The DE and EN names are identical strings. Five localizations in all.
	put("356" , new Breed("356", "Dansk-Svensk Gårdshund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Danish-Swedish Farmdog"));
	    add(new Localization("EN", "Danish-Swedish Farmdog"));
	    add(new Localization("ES", "Perro de granja danés y sueco"));
	    add(new Localization("FR", "Chien de ferme dano-suédois"));
	    add(new Localization("JA", "ダンスク・スヴェンスク・ゴールフンド"));
	} }));
	
	put("86" , new Breed("86", "Yorkshire Terrier", new ArrayList<String>() { {
	    add("Yorkie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ヨークシャー・テリア"));
	} }));
	
	// Seven localizations with two EN at the end. A first-match EN lookup returns "Portuguese
	// Podengo".
	put("94" , new Breed("94", "Podengo Português", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Podenco portugués"));
	    add(new Localization("FR", "Chien de garenne portugais"));
	    add(new Localization("IT", "Podenco portoghese"));
	    add(new Localization("JA", "ポデンゴ・ポルトゥゲス"));
	    add(new Localization("DE", "Portugiesischer Podengo"));
	    add(new Localization("EN", "Portuguese Podengo"));
	    add(new Localization("EN", "Portuguese Warren Hound"));
	} }));
	
	// The JA name equals that of keys "182" and "183". Only the other localizations separate them.
	put("181" , new Breed("181", "Riesenschnauzer", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Giant Schnauzer"));
	    add(new Localization("ES", "Schnauzer gigante"));
	    add(new Localization("FR", "Schnauzer géant"));
	    add(new Localization("JA", "シュナウザー"));
	} }));
	
	put("242" , new Breed("242", "Norsk Elghund Grå", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Norwegischer Elchhund grau"));
	    add(new Localization("EN", "Norwegian Elkhound grey"));
	    add(new Localization("ES", "Perro cazador de alces noruego gris"));
	    add(new Localization("FR", "Chien d'élan norvégien gris"));
	    add(new Localization("IT", "Norsk Elghund grigio"));
	    add(new Localization("JA", "ノルウェイジアン・エルクハウンド・グレイ"));
	} }));
	
	put("294" , new Breed("294", "Otterhound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Otterhund"));
	    add(new Localization("ES", "Perro de nutria"));
	    add(new Localization("FR", "Chien à loutre"));
	    add(new Localization("JA", "オッターハウンド"));
	} }));
	
	put("307" , new Breed("307", "Azawakh", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Levriero del Mali"));
	    add(new Localization("JA", "アザワク"));
	} }));
	
	// Seven localizations, two EN. A first-match EN lookup returns "South Russian Shepherd Dog".
	put("326" , new Breed("326", "Ioujnorousskaïa Ovtcharka", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Perro de pastor de Rusia Meridional"));
	    add(new Localization("FR", "Berger de Russie méridionale"));
	    add(new Localization("IT", "Cane da Pastore della Russia Meridionale"));
	    add(new Localization("JA", "サウス・ロシアン・シェパード・ドッグ"));
	    add(new Localization("DE", "Südrussischer Ovtcharka"));
	    add(new Localization("EN", "South Russian Shepherd Dog"));
	    add(new Localization("EN", "South Russian Ovtcharka"));
	} }));
	
	// Three localizations; the FR name starts lower-case, unlike most names here.
	put("334" , new Breed("334", "Korean Jindo Dog", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Koreanischer Jindo"));
	    add(new Localization("FR", "jindo coréen"));
	    add(new Localization("JA", "珍島犬"));
	} }));
	
	put("976" , new Breed("976", "Sporting Lucas Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Bench legged Feist"));
	    add(new Localization("JA", "スポーキング・ルーカス・テリア"));
	} }));
	
	put("100" , new Breed("100", "Westfälische Dachsbracke", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Westphalian Dachsbracke"));
	    add(new Localization("ES", "Perro tejonero de Westfalia"));
	    add(new Localization("FR", "Basset de Westphalie"));
	    add(new Localization("IT", "Segugio della Westfalia"));
	    add(new Localization("JA", "ウェストファリアン・ダックスブラッケ"));
	} }));
	
	// Two localizations (DE, JA).
	put("149" , new Breed("149", "English Bulldog", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Englische Bulldogge"));
	    add(new Localization("JA", "ブルドッグ"));
	} }));
	
	put("17" , new Breed("17", "Griffon Nivernais", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Grifón del Nivernais"));
	    add(new Localization("JA", "グリフォン・ニヴェルネ"));
	} }));
	
	put("171" , new Breed("171", "Bouvier des Ardennes", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Ardennen-Treibhund"));
	    add(new Localization("ES", "Boyero de las Ardenas"));
	    add(new Localization("IT", "Bovaro delle Ardenne"));
	    add(new Localization("JA", "ブービエ・デ・アルデンヌ"));
	} }));
	
	put("246" , new Breed("246", "Ceský Teriér", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Tschechischer Terrier"));
	    add(new Localization("EN", "Cesky Terrier"));
	    add(new Localization("ES", "Terrier checo"));
	    add(new Localization("FR", "Terrier Tchèque"));
	    add(new Localization("JA", "チェスキー・テリア"));
	} }));
	
	// Four localizations; EN is absent and the primary name is English.
	put("1" , new Breed("1", "English Pointer", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Englischer Pointer"));
	    add(new Localization("ES", "Pointer inglés"));
	    add(new Localization("IT", "Pointer Inglese"));
	    add(new Localization("JA", "ポインター"));
	} }));
	
	// Eleven localizations: three DE, three EN, two ES, two FR and one JA. First-match lookups
	// return the first name of each code.
	put("14" , new Breed("14", "Västgötaspets", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Schwedischer Vallhund"));
	    add(new Localization("DE", "Westgotenspitz"));
	    add(new Localization("DE", "Schwedischer Schäferspitz"));
	    add(new Localization("EN", "Swedish Vallhund"));
	    add(new Localization("EN", "Swedish Cattle Dog"));
	    add(new Localization("EN", "Swedish Shepherd"));
	    add(new Localization("ES", "Vallhund sueco"));
	    add(new Localization("ES", "Spitz de los Visigodos"));
	    add(new Localization("FR", "Vallhund suédois"));
	    add(new Localization("FR", "Spitz des Visigoths"));
	    add(new Localization("JA", "スウェーディッシュ・ヴァルフンド"));
	} }));
	
	put("48" , new Breed("48", "Karjalankarhukoira", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Karelischer Bärenhund"));
	    add(new Localization("EN", "Karelian Bear Dog"));
	    add(new Localization("ES", "Perro de osos de Carelia"));
	    add(new Localization("FR", "Chien d'ours de Carélie"));
	    add(new Localization("IT", "Cane da orso della Carelia"));
	    add(new Localization("JA", "カレリアン・ベア・ドッグ"));
	} }));
	
	put("985" , new Breed("985", "Boykin Spaniel", new ArrayList<String>() { {
	    add("Swamp Poodle");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ボイキン・スパニエル"));
	} }));
	
	// Key "15c" repeats the shared alternative and DE, EN, ES and IT names of the "15" group. Its
	// JA name is unique.
	put("15c" , new Breed("15c", "Malinois", new ArrayList<String>() { {
	    add("Chien de Berger Belge");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Belgischer Schäferhund"));
	    add(new Localization("EN", "Belgian Shepherd Dog"));
	    add(new Localization("ES", "Perro de pastor belga"));
	    add(new Localization("IT", "Cane de Pastore Belga"));
	    add(new Localization("JA", "マリノア"));
	} }));
	
	// Two alternatives and eight localizations with three EN. A first-match EN lookup returns
	// "Yugoslavian Shepherd Dog".
	put("41" , new Breed("41", "Sarplaninac", new ArrayList<String>() { {
	    add("Sarpie");
	    add("Jugoslovenski ovcarski pas");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "サルプラニナッツ"));
	    add(new Localization("DE", "Jugoslawischer Hirtenhund"));
	    add(new Localization("EN", "Yugoslavian Shepherd Dog"));
	    add(new Localization("EN", "Illyrian Sheepdog"));
	    add(new Localization("EN", "Macedonian-Yugoslav Shepherd Dog"));
	    add(new Localization("ES", "Perro de pastor yugoslavo de Charplanina"));
	    add(new Localization("FR", "Chien de berger yougoslave de Charplanina"));
	    add(new Localization("IT", "Cane da Pastore di Ciarplanina"));
	} }));
	
	put("146" , new Breed("146", "Rhodesian Ridgeback", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "African Lion Dog"));
	    add(new Localization("EN", "African Lion Hound"));
	    add(new Localization("ES", "Perro crestado rodesiano"));
	    add(new Localization("FR", "Chien de Rhodésie à crête dorsale"));
	    add(new Localization("JA", "ローデシアン・リッジバック"));
	} }));
	
	put("21b" , new Breed("21b", "Petit Gascon\u00a0Saintongeois", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "プティ・ガスコン・サントンジョワ"));
	} }));
	
	// Six localizations, two EN, with JA first.
	put("244" , new Breed("244", "Slovenský Kopov", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ブラック・フォレスト・ハウンド"));
	    add(new Localization("DE", "Slowakischer Laufhund"));
	    add(new Localization("EN", "Slovakian Hound"));
	    add(new Localization("EN", "Black Forest Hound"));
	    add(new Localization("ES", "Sabueso eslovaco"));
	    add(new Localization("FR", "Chien courant slovaque"));
	} }));
	
	put("64" , new Breed("64", "Österreichischer Pinscher", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Pinscher autrichien"));
	    add(new Localization("IT", "Pinscher Austriaco"));
	    add(new Localization("JA", "オーストリアン・ショートヘアード・ピンシャー"));
	    add(new Localization("EN", "Austrian\u00a0Pinscher"));
	    add(new Localization("ES", "Pinscher austriaco"));
	} }));
	
	put("129" , new Breed("129", "Smålandsstövare", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    // The DE name holds two names joined by " / ". Splitting on the slash leaves spaces on
	    // each side.
	    add(new Localization("DE", "Småland-Laufhund / Småland-Bracke"));
	    add(new Localization("EN", "Smaland Hound"));
	    add(new Localization("ES", "Sabueso de Småland"));
	    add(new Localization("FR", "Chien courant du Småland"));
	    add(new Localization("JA", "スーモランド・シュトバーレ"));
	} }));
	
	// The alternative "Pyr Shep" is shared with key "141". Five localizations follow, one per code
	// except FR.
	put("138" , new Breed("138", "Chien de Berger des Pyrénées à face rase", new ArrayList<String>() { {
	    add("Pyr Shep");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Cane da pastore die Pirenei a faccia rasa"));
	    add(new Localization("JA", "ピレニアン・シープドッグ"));
	    add(new Localization("DE", "Pyrenäen-Hütehund mit kurzhaarigem Gesicht"));
	    add(new Localization("EN", "Pyrenean Sheepdog - smooth faced"));
	    add(new Localization("ES", "Perro pastor de los Pirineos de cara rasa"));
	} }));
	
	put("216" , new Breed("216", "Pudelpointer", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "プードルポインター"));
	} }));
	
	// Four localizations; ES comes first and EN last.
	put("250" , new Breed("250", "Bichon Havanais", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Bichón habanero"));
	    add(new Localization("JA", "ハバニーズ"));
	    add(new Localization("DE", "Havaneser"));
	    add(new Localization("EN", "Havanese"));
	} }));
	
	put("282" , new Breed("282", "Grand Griffon vendéen", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Grosser Griffon Vendéen"));
	    add(new Localization("EN", "Grand Griffon Vendeen"));
	    add(new Localization("ES", "Gran grifón vendeano"));
	    add(new Localization("JA", "グラン・グリフォン・バンデーン"));
	} }));
	
	put("302" , new Breed("302", "Irish Glen of Imaal Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Terrier irlandais Glen of Imaal"));
	    add(new Localization("JA", "グレン・オブ・イマール・テリア"));
	    add(new Localization("DE", "Irischer Glen of Imaal Terrier"));
	    add(new Localization("ES", "Terrier Glen de Imaal irlandés"));
	} }));
	
	put("76" , new Breed("76", "Staffordshire Bull Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "スタッフォードシャー・ブル・テリア"));
	} }));
	
	put("983" , new Breed("983", "Black Mouth Cur", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ブラック・マウス・カー"));
	} }));
	
	// The alternative "Welshie" also belongs to key "78". Two localizations follow (JA, ES).
	put("126" , new Breed("126", "Welsh Springer Spaniel", new ArrayList<String>() { {
	    add("Welshie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ウェルシュ・スプリンガー・スパニエル"));
	    add(new Localization("ES", "Springer Spaniel galés"));
	} }));
	
	put("167" , new Breed("167", "American Cocker Spaniel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Cocker américain"));
	    add(new Localization("IT", "Cocker americano"));
	    add(new Localization("JA", "アメリカン・コッカー・スパニエル"));
	    add(new Localization("DE", "Amerikanischer Cocker Spaniel"));
	    add(new Localization("ES", "Cocker spaniel americano"));
	} }));
	
	put("127" , new Breed("127", "Sussex Spaniel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "サセックス・スパニエル"));
	} }));
	
	// One alternative and six localizations, two EN. A first-match EN lookup returns "Russian
	// hunting Sighthound".
	put("193" , new Breed("193", "Russkaya Psovaya Borzaya", new ArrayList<String>() { {
	    add("Borzoi");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Barsoi - Russischer Jagdwindhund"));
	    add(new Localization("EN", "Russian hunting Sighthound"));
	    add(new Localization("EN", "Lebrel ruso para la caza"));
	    add(new Localization("FR", "Lévrier de chasse russe"));
	    add(new Localization("IT", "Levriero russo"));
	    add(new Localization("JA", "ボルゾイ"));
	} }));
	
	put("279" , new Breed("279", "Crnogorski Planinski Gonic", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Jugoslawischer Gebirgslaufhund"));
	    add(new Localization("DE", "Montenegrinische Gebirgsbracke"));
	    add(new Localization("EN", "Montenegrin Mountain Hound"));
	    add(new Localization("ES", "Sabueso\u00a0de montaña del Montenegro"));
	    add(new Localization("FR", "Chien courant\u00a0de montagne du Monténégro"));
	    add(new Localization("IT", "Segugio Yugoslavo da Montagna"));
	    add(new Localization("JA", "モンテネグリン・マウンテン・ハウンド"));
	} }));
	
	put("315" , new Breed("315", "Broholmer", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "デーニッシュ・ブロホルマー"));
	} }));
	
	// Four localizations with three EN. A first-match EN lookup returns "Hungarian Komondor".
	put("53" , new Breed("53", "Komondor", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Hungarian Komondor"));
	    add(new Localization("EN", "Hungarian Sheepdog"));
	    add(new Localization("EN", "Mop Dog"));
	    add(new Localization("JA", "コモンドール"));
	} }));
	
	put("74" , new Breed("74", "Sealyham Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "シーリハム・テリア"));
	} }));
	
	// Two alternatives and five localizations without DE.
	put("102" , new Breed("102", "Kleiner Münsterländer", new ArrayList<String>() { {
	    add("Spion");
	    add("Heidewachtel");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Small Munsterlander"));
	    add(new Localization("ES", "Pequeño Münsterländer"));
	    add(new Localization("FR", "Petit Epagneul de Münster"));
	    add(new Localization("IT", "Piccolo Muensterlander"));
	    add(new Localization("JA", "スモール・ミュンスターレンダー"));
	} }));
	
	put("121" , new Breed("121", "Flat Coated Retriever", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Cobrador de pelo liso"));
	    add(new Localization("FR", "Retriever à poil plat"));
	    add(new Localization("JA", "フラットコーテッド・レトリバー"));
	} }));
	
	// One alternative and six localizations; the DE name equals the first EN name.
	put("276" , new Breed("276", "Norrbottenspets", new ArrayList<String>() { {
	    add("Pohjanpystykorva");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Spitz de Norrbotten"));
	    add(new Localization("JA", "ノルボッテン・スペッツ"));
	    add(new Localization("DE", "Norrbottenspitz"));
	    add(new Localization("EN", "Norrbottenspitz"));
	    add(new Localization("EN", "Nordic Spitz"));
	    add(new Localization("ES", "Spitz de Norrbotten"));
	} }));
	
	put("301" , new Breed("301", "American Water Spaniel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Amerikanischer Wasserspaniel"));
	    add(new Localization("ES", "Perro de agua americano"));
	    add(new Localization("FR", "Chien d'eau américain"));
	    add(new Localization("JA", "アメリカン・ウォーター・スパニエル"));
	} }));
	
	put("32" , new Breed("32", "Griffon bleu de Gascogne", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Blue Gascony Griffon"));
	    add(new Localization("ES", "Grifón azul de Gascuña"));
	    add(new Localization("JA", "グリフォン・ブルー・ド・ガスコーニュ"));
	    add(new Localization("DE", "Blauer Griffon der Gascogne"));
	} }));
	
	put("47" , new Breed("47", "Entlebucher Sennenhund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Entlebuch Cattle Dog"));
	    add(new Localization("ES", "Perro boyero de Entlebuch"));
	    add(new Localization("FR", "Bouvier de l'Entlebuch"));
	    add(new Localization("IT", "Bovaro dell'Entlebuch"));
	    add(new Localization("JA", "エントレブッハー・キャトル・ドッグ"));
	} }));
	
	// Three alternatives and three localizations (FR, JA, DE).
	put("73" , new Breed("73", "Scottish Terrier", new ArrayList<String>() { {
	    add("Scottie");
	    add("Aberdeen Terrier");
	    add("Aberdeenie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Terrier écossais"));
	    add(new Localization("JA", "スコティッシュ・テリア"));
	    add(new Localization("DE", "Schottischer Terrier"));
	} }));
	
	put("166" , new Breed("166", "Deutscher Schäferhund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "German Shepherd Dog"));
	    add(new Localization("ES", "Pastor alemán"));
	    add(new Localization("FR", "Berger allemand"));
	    add(new Localization("IT", "Pastore tedesco"));
	    add(new Localization("JA", "ジャーマン・シェパード・ドッグ"));
	} }));
	
	// Two alternatives and three localizations without EN.
	put("236" , new Breed("236", "Australian Silky Terrier", new ArrayList<String>() { {
	    add("Sydney Silky Terrier");
	    add("Silky Toy Terrier");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Terrier sedoso australiano"));
	    add(new Localization("FR", "Terrier australien à poil soyeux"));
	    add(new Localization("JA", "オーストラリアン・シルキー・テリア"));
	} }));
	
	// Four localizations; the JA name is shared with keys "181" and "183".
	put("182" , new Breed("182", "Schnauzer", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Mittelschnauzer"));
	    add(new Localization("EN", "Standard Schnauer"));
	    add(new Localization("IT", "Schnauzer medio"));
	    add(new Localization("JA", "シュナウザー"));
	} }));
	
	put("225" , new Breed("225", "Fila Brasileiro", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Fila brasileño"));
	    add(new Localization("JA", "フィラ・ブラジレイロ"));
	} }));
	
	put("344" , new Breed("344", "American Akita", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Akita americano"));
	    add(new Localization("FR", "Akita américain"));
	    add(new Localization("IT", "Akita americano"));
	    add(new Localization("JA", "アメリカン・アキタ"));
	} }));
	
	// Two alternatives and a single JA localization.
	put("998" , new Breed("998", "Lancashire Heeler", new ArrayList<String>() { {
	    add("Ormskirk Heeler");
	    add("Ormskirk Terrier");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ランカシャー・ヒーラー"));
	} }));
	
	// The primary name again contains a comma and an en dash. Two DE entries follow the JA name,
	// and a first-match DE lookup returns "Französischer-Vorstehhund - Typus Gascogne".
	put("133" , new Breed("133", "Braque Français, de Grande Taille – type Gascogne", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ブルボネ・フランシス"));
	    add(new Localization("DE", "Französischer-Vorstehhund - Typus Gascogne"));
	    add(new Localization("DE", "Gascogne French Pointer"));
	    add(new Localization("EN", "French Pointing Dog - Gascogne type"));
	    add(new Localization("ES", "Braco francés, tipo Gascuña talla grande"));
	    add(new Localization("IT", "Bracco Francese - Tipo Gascogne"));
	} }));
	
	put("151" , new Breed("151", "Istarski Kratkodlaki Gonic", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Chien courant d'Istrie à poil ras"));
	    add(new Localization("IT", "Segugio dell'Istria a Pelo raso"));
	    add(new Localization("JA", "イストリアン・スムースヘアード・ハウンド"));
	    add(new Localization("DE", "Kurzhaarige Istrianer Bracke"));
	    add(new Localization("EN", "Istrian short-haired Scent Hound"));
	    add(new Localization("ES", "Sabueso de Istria de pelo corto"));
	} }));
	
	// Six localizations, one per code; EN comes last.
	put("173" , new Breed("173", "Cão da Serra da Estrela", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Perro de la Sierra de la Estrela"));
	    add(new Localization("FR", "Chien de la Serra da Estrela"));
	    add(new Localization("IT", "Cane da Sierra di Estrela"));
	    add(new Localization("JA", "エストレラ・マウンテン・ドッグ"));
	    add(new Localization("DE", "Serra da Estrela-Berghund"));
	    add(new Localization("EN", "Estrela Mountain Dog"));
	} }));
	
	put("968" , new Breed("968", "Segugio Maremmano", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "セグージョ・マレンマーノ"));
	} }));
	
	// Key "148a" shares "Teckel" and "Dackel" with "148b" and "148c". Its EN name equals the
	// primary name.
	put("148a" , new Breed("148a", "Standard Dachshund", new ArrayList<String>() { {
	    add("Teckel");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Dackel"));
	    add(new Localization("EN", "Standard Dachshund"));
	    add(new Localization("ES", "Estándar Dachshund"));
	    add(new Localization("FR", "Standard Dachshund"));
	    add(new Localization("IT", "Bassotto Standard"));
	    add(new Localization("JA", "スタンダード・ダックスフント"));
	} }));
	
	// The alternative "Foxie" is shared with key "12". Five localizations follow without EN.
	put("169" , new Breed("169", "Wire Fox Terrier", new ArrayList<String>() { {
	    add("Foxie");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Fox Terrier Drahthaar"));
	    add(new Localization("ES", "Fox Terrier Pelo duro"));
	    add(new Localization("FR", "Fox Terrier Poil dur"));
	    add(new Localization("IT", "Fox Terrier a pelo ruvido"));
	    add(new Localization("JA", "ワイアーヘアード・フォックス・テリア"));
	} }));
	
	// Key "15b" completes the "15a" to "15d" group with the same shared alternative and DE, EN, ES
	// and IT names.
	put("15b" , new Breed("15b", "Laekenois", new ArrayList<String>() { {
	    add("Chien de Berger Belge");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Belgischer Schäferhund"));
	    add(new Localization("EN", "Belgian Shepherd Dog"));
	    add(new Localization("ES", "Perro de pastor belga"));
	    add(new Localization("IT", "Cane de Pastore Belga"));
	    add(new Localization("JA", "ベルジアン・シェパード・ドッグ・ラケノア"));
	} }));
	
	put("204" , new Breed("204", "Sabueso Español", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Spanischer Laufhund"));
	    add(new Localization("EN", "Spanish Hound"));
	    add(new Localization("FR", "Chien courant espagnol"));
	    add(new Localization("JA", "サブエソ・エスパニョール・デ・モンテ"));
	} }));
	
	put("71" , new Breed("71", "Manchester Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "マンチェスター・テリア"));
	} }));
	
	put("136" , new Breed("136", "Cavalier King Charles Spaniel", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "キャバリア・キングチャールズ・スパニエル"));
	} }));
	
	put("158" , new Breed("158", "Greyhound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "グレイハウンド"));
	} }));
	
	put("135" , new Breed("135", "Svensk Lapphund", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Schwedischer Lapphund"));
	    add(new Localization("EN", "Swedish Lapphund"));
	    add(new Localization("ES", "Perro sueco de Laponia"));
	    add(new Localization("FR", "Chiens suédois de Laponie"));
	    add(new Localization("JA", "スウェーディッシュ・ラップフンド"));
	} }));
	
	put("202" , new Breed("202", "Bracco Italiano", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Italienischer Vorstehhund"));
	    add(new Localization("EN", "Italian Pointing Dog"));
	    add(new Localization("ES", "Braco italiano"));
	    add(new Localization("FR", "Braque italien"));
	    add(new Localization("JA", "ブラッコ・イタリアーノ"));
	} }));
	
	put("36" , new Breed("36", "Basset Fauve de Bretagne", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Fawn Brittany Basset"));
	    add(new Localization("ES", "Basset leonado de Bretaña"));
	    add(new Localization("JA", "バセー・フォーブ・ド・ブルターニュ"));
	} }));
	
	put("10" , new Breed("10", "Border Terrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("JA", "ボーダー・テリア"));
	} }));
	
	put("110" , new Breed("110", "Curly Coated Retriever", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("FR", "Retriever à poil bouclé"));
	    add(new Localization("JA", "カーリーコーテッド・レトリバー"));
	    add(new Localization("ES", "Cobrador de pelo rizado"));
	} }));
	
	put("159" , new Breed("159", "English Foxhound", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Englischer Foxhound"));
	    add(new Localization("ES", "Foxhound Inglés"));
	    add(new Localization("FR", "Foxhound Anglais"));
	    add(new Localization("IT", "Foxhound Inglese"));
	    add(new Localization("JA", "イングリッシュ・フォックスハウンド"));
	} }));
	
	// Key "172b" lists DE and EN last, unlike "172a". The EN name equals the primary name.
	put("172b" , new Breed("172b", "Medium Poodle", new ArrayList<String>() { {
	    add("Caniche");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("ES", "Caniche Mediano"));
	    add(new Localization("FR", "Caniche Moyen"));
	    add(new Localization("IT", "Barbone Medio"));
	    add(new Localization("JA", "ミディアム・プードル"));
	    add(new Localization("DE", "Kleinpudel"));
	    add(new Localization("EN", "Medium Poodle"));
	} }));
	
	put("220" , new Breed("220", "Chien Français blanc et noir", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Französischer Weiss-Schwarzer Laufhund"));
	    add(new Localization("EN", "French White and Black Hound"));
	    add(new Localization("ES", "Sabueso francés blanco y negro"));
	    add(new Localization("JA", "シャン・フランセ・ブラン・エノワール"));
	} }));
	
	// Four localizations with two EN at the end.
	put("269" , new Breed("269", "Saluki", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Levriero persiano"));
	    add(new Localization("JA", "サルーキ"));
	    add(new Localization("EN", "Gazelle Hound"));
	    add(new Localization("EN", "Royal Dog of Egypt"));
	} }));
	
	put("291" , new Breed("291", "Eurasier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Eurasian"));
	    add(new Localization("ES", "Eurásico"));
	    add(new Localization("FR", "Eurasien"));
	    add(new Localization("JA", "ユーラシア"));
	} }));
	
	// Eight localizations with three EN; the IT and ES names are both "Terranova". A first-match
	// EN lookup returns "Newfie".
	put("50" , new Breed("50", "Newfoundland", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("IT", "Terranova"));
	    add(new Localization("JA", "ニューファンドランド"));
	    add(new Localization("DE", "Neufundländer"));
	    add(new Localization("EN", "Newfie"));
	    add(new Localization("EN", "The Gentle Giant"));
	    add(new Localization("EN", "Blackbear"));
	    add(new Localization("ES", "Terranova"));
	    add(new Localization("FR", "Chien de Terre-neuve"));
	} }));
	
	put("103" , new Breed("103", "Deutscher Jagdterrier", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "German Hunting Terrier"));
	    add(new Localization("ES", "Terrier cazador alemán"));
	    add(new Localization("FR", "Terrier de chasse allemand"));
	    add(new Localization("JA", "ジャーマン・ハンティング・テリア"));
	} }));
	
	put("131" , new Breed("131", "Schillerstövare", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("DE", "Schiller-Laufhund - Schiller-Bracke"));
	    add(new Localization("EN", "Schiller Hound"));
	    add(new Localization("ES", "Sabueso de Schiller"));
	    add(new Localization("FR", "Chien courant de\u00a0Schiller"));
	    add(new Localization("JA", "シラー・シュトーヴァレ"));
	} }));
	
	// Five localizations; the EN name "Maltese Lion Dog" differs from the primary name.
	put("65" , new Breed("65", "Maltese", new ArrayList<String>() { 
	
	} , new ArrayList<Localization>() { {
	    add(new Localization("EN", "Maltese Lion Dog"));
	    add(new Localization("ES", "Bichón maltés"));
	    add(new Localization("FR", "Bichon maltais"));
	    add(new Localization("JA", "マルチーズ"));
	    add(new Localization("DE", "Malteser"));
	} }));
	
	// Being the last put in init gives this entry no special place. HashMap positions it by the
	// hash of "969", and a later put of the same key would replace it.
	put("969" , new Breed("969", "American Pit Bull Terrier", new ArrayList<String>() { {
	    add("Bully");
	} } , new ArrayList<Localization>() { {
	    add(new Localization("JA", "アメリカン・ピット・ブル・テリア"));
	} }));
    }

  /**
   * The Breed objects created in init are the same instances that get returns, so every caller of
   * sAllBreeds shares them. The fields are public and non-final, so nothing stops a caller from
   * reassigning id until it no longer equals the map key.
   */
  public static class Breed {
    /**
     * In the entries of init, id is given the same literal as the map key, so breed.id can stand
     * in for the key when a Breed is passed around alone.
     */
    public String id;
    /**
     * This is the primary name returned by getNameForBreedId and is not tied to any language code.
     * For example it is German "Zwergschnauzer" for "183" and English "Golden Retriever" for
     * "111".
     */
    public String name;
    /**
     * A boxed Boolean set to false in the constructor, so it starts non-null. Being public, it can
     * be set to null, after which using it in a condition throws NullPointerException on unboxing.
     * Because sAllBreeds is one shared map, a flag set here stays on that Breed for every later
     * reader until it is reset.
     */
    public Boolean isItemSelected;
    /**
     * Extra names without language codes. The list may be empty, and each entry in init passes a
     * newly created list, so it starts non-null there.
     */
    public ArrayList<String> alternatives;
    /**
     * Ordered pairs of language code and name. A code may repeat, any code may be missing, and the
     * list can be empty, as for "966" and "83".
     */
    public ArrayList<Localization> localizations;

    /**
     * Stores both lists by reference without copying, so the anonymous lists from init become the
     * Breed's own. A caller that mutates breed.alternatives or breed.localizations changes the
     * catalogue entry.
     */
    public Breed(String id, String name,
        ArrayList<String> alternatives,
        ArrayList<Localization> localizations){
      this.id = id;
      this.name = name;
      // Every Breed starts unselected, whatever lists it was built with.
      this.isItemSelected = false;
      this.alternatives = alternatives;
      this.localizations = localizations;
    }
  }

  /**
   * A plain pair of a language code and a name. It does not override equals or hashCode, so two
   * Localization objects with identical fields are not equal and List.contains finds only the same
   * instance.
   */
  public static class Localization{
    /**
     * Holds codes such as "EN", "DE" or "JA", upper-case as written in init.
     */
    public String langId;
    public String name;

    /**
     * Neither argument is checked, so null or any other string is accepted for the code and the
     * name.
     */
    public Localization(String langId, String name){
      this.langId = langId;
      this.name = name;
    }

  }
}
