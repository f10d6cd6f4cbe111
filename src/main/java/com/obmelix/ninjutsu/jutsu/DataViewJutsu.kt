/*
 * Pairs two parallel string arrays by index into BahanJutsu rows for the jutsu list. names[i] is
 * the shown title and details[i] the raw sound resource name, so both arrays must keep the same
 * length and order: 78 entries each, with Byakugan2 at index 6 beside jutsubyakugan2. Each read of
 * lisData builds a fresh list, and every row gets the same kuchiyose drawable.
 */
package com.obmelix.ninjutsu.jutsu

import com.obmelix.ninjutsu.R

/**
 * The jutsu list's rows: one for each sound of the sounds page, in its order. The name is the one
 * the sounds page gives it, the detail is its raw resource name.
 */
object DataViewJutsu {

    /**
     * Row titles, in the order the list shows them; index i here belongs with index i of details.
     */
    private val names = arrayOf(
        "Amaterasu", "Amaterasu2", "BaikaNoJutsu", "BanshoTenin", "BanshoTenin2", "Byakugan",
        "Byakugan2", "ChibakuTensei", "ChidoriNagashi", "ChoRasengan", "ChojuGiga", "Doryuheki",
        "DotonKajugan", "EdoTensei", "EdoTenseiKai", "Fuinjutsu", "HijutsuErimaki", "Honoikazuchi",
        "IwaNoGoremu", "KageBunshin", "Kamui", "KatonItachi", "KatonSasuke", "KatonMadara",
        "KatonZukokku", "Katsu", "Kuchiyose", "Kuchiyose_es", "Kuchiyose2", "Mangekyou",
        "MokutonKajukai", "OdamaRasengan", "Raikiri", "Rasengan", "Rasengan2", "RasenShuriken",
        "SageGoemon", "Sharingan", "Shintenshin", "ShinraTensei", "Shugohakke", "Suiton",
        "ThunderBlast", "Chidori ", "Hiraishin", "Shakuton", "ZabusaJutsu", "NarutoooSakura",
        "AsaKujaku", "Hachimon", "KonohaSenpuu", "KatonRyuuka", "KatonHousenka", "KatonGouryuuka",
        "Shikifujin", "KatonTsumabeni", "SuitonDaibakufu", "SuitonMizukagami", "SuitonSuijinheki",
        "SuitonSuikodan", "OnokiJintonGenkai", "TsunadeKuchiyose", "MakyouHyoushou",
        "HinataJuukenhou", "JitonRasengan", "ChouBijuuRasen", "ShinoMushiyose", "HijutsuMushidama",
        "MokutonMokujin", "KonohaShouufuu", "ShoutonSuishou", "TobiramaHiraishinGiri",
        "JutsuNormal", "Narutooooooo", "Sasukeeeeeeee", "Dattebayo", "OkBrother", "Madaraaaaaaa")

    /**
     * A detail may repeat, as suitondaibakufunojutsu does for Suiton and SuitonDaibakufu, which
     * then share one sound.
     */
    private val details = arrayOf(
        "amaterasu", "amaterasu2", "baikanojutsu", "banshotenin", "banshotenin2", "byakugan",
        "jutsubyakugan2", "chibakutensei1", "chidorinagashi", "chodamarasengan", "choujuugiga",
        "doryuujouheki", "dotonkeijuugan", "edotensei", "edotenseikai", "fuinjutsu", "hiddenjutsu",
        "honoikazuchi", "iwanogoremu", "kagebunshin", "kamui", "katonitachi", "katonsasuke",
        "katonmadara", "jutsukatonzukokku", "katsu", "kuhiyose", "kuhiyoseesp", "kuhiyose2",
        "mangekyosharingan", "kajukaikourin", "oodama", "raikiri", "rasengan", "rasengan2",
        "rasenshuriken", "sagegoemon", "normalsharingan", "shintenshinnojutsu", "shinratensei",
        "jutsushugohakke", "suitondaibakufunojutsu", "thunderblast", "chidori", "hiraishin",
        "shakuton", "zabuza", "narutoxd", "asakujaku", "hachimontonkou", "konohasenpuu",
        "katonryuuka", "katonhousenka", "katongouryuuka", "shikifujin", "katontsumabeni",
        "suitondaibakufunojutsu", "suitonmizukagami", "suitonsuijinheki",
        "suitonsuikodannojutsujounin", "jinton", "tsunadekuchiyose", "makyouhyoushou",
        "juuhenhouhinata", "jitonrasengan", "choubijuurasenshuriken", "mushiyosenojutsu",
        "mushidama", "mokujin", "konohashoufuu", "shoutonsuishou", "hiraishingiri", "jutsunormal",
        "naruto", "sasuke", "dattebayo", "okbrother", "madarayhashirama")

    /**
     * A getter with no backing field: each access allocates 78 new BahanJutsu objects, so a caller
     * may change or filter its list without affecting another caller's.
     */
    val lisData: ArrayList<BahanJutsu>
        get() {
            val list = arrayListOf<BahanJutsu>()
            // Both arrays are indexed over names' range, so a shorter details array would throw
            // ArrayIndexOutOfBoundsException here, and any extra details are never read.
            for (position in names.indices) {
                val bahan = BahanJutsu()
                bahan.name = names[position]
                bahan.detail = details[position]
                bahan.photo = R.drawable.kuchiyose
                list.add(bahan)
            }
            return list
        }
}
