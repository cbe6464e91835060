-- The sample database: android.sh turns this into the asset databases/Islam.sqlite3.
-- Chapter rows run 1..9 without a gap, as the sura index opens row p as chapter p + 1.
-- Every chapter's verses start with verse 0, its Bismillah, but chapter 9's, which start at 1.
CREATE TABLE chapter (id INTEGER, chapter INTEGER, ar_name TEXT, tr_name TEXT, en_name TEXT, type TEXT,
    verse_count INTEGER, start INTEGER, rukus INTEGER, bn_name TEXT, bn_sl TEXT);
INSERT INTO chapter VALUES
 (1, 1, 'الفاتحة', 'Al-Fatihah', 'The Opening', 'Meccan', 7, 0, 1, 'আল ফাতিহা', '১'),
 (2, 2, 'البقرة', 'Al-Baqarah', 'The Cow', 'Medinan', 286, 7, 40, 'আল বাকারা', '২'),
 (3, 3, 'آل عمران', 'Ali ''Imran', 'Family of Imran', 'Medinan', 200, 293, 20, 'আলে ইমরান', '৩'),
 (4, 4, 'النساء', 'An-Nisa', 'The Women', 'Medinan', 176, 493, 24, 'আন নিসা', '৪'),
 (5, 5, 'المائدة', 'Al-Ma''idah', 'The Table Spread', 'Medinan', 120, 669, 16, 'আল মায়িদাহ', '৫'),
 (6, 6, 'الأنعام', 'Al-An''am', 'The Cattle', 'Meccan', 165, 789, 20, 'আল আন''আম', '৬'),
 (7, 7, 'الأعراف', 'Al-A''raf', 'The Heights', 'Meccan', 206, 954, 24, 'আল আ''রাফ', '৭'),
 (8, 8, 'الأنفال', 'Al-Anfal', 'The Spoils of War', 'Medinan', 75, 1160, 10, 'আল আনফাল', '৮'),
 (9, 9, 'التوبة', 'At-Tawbah', 'The Repentance', 'Medinan', 129, 1235, 16, 'আত তাওবাহ', '৯');

CREATE TABLE verses (id INTEGER, chapter INTEGER, verse INTEGER, name TEXT, ar TEXT, transliteration TEXT, en TEXT,
    bnsl TEXT, bn_name TEXT, bn_tafseer TEXT, bayaan TEXT, mujibur TEXT, mkhan TEXT, taisirul TEXT, zakariya TEXT,
    fmazid TEXT, bn_kaseer TEXT, kaseer_bn TEXT, maariful TEXT);
INSERT INTO verses (id, chapter, verse, name, bn_name, bnsl, ar, transliteration, en, bayaan, mujibur, mkhan, taisirul,
    bn_tafseer, zakariya, fmazid, maariful)
SELECT chapter * 1000, chapter, 0, tr_name, bn_name, '০', 'بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ', 'Bismillahir rahmanir rahim',
    'In the name of Allah, the Entirely Merciful, the Especially Merciful.',
    'পরম করুণাময় অতি দয়ালু আল্লাহর নামে।', 'শুরু করছি আল্লাহর নামে যিনি পরম করুণাময়, অতি দয়ালু।',
    'শুরু করছি আল্লাহর নামে, যিনি পরম দাতা ও দয়ালু।', 'পরম করুণাময়, অসীম দয়ালু আল্লাহর নামে।',
    'বিসমিল্লাহ দিয়ে প্রতিটি সূরা শুরু হয়, সূরা তাওবাহ ছাড়া।', 'বিসমিল্লাহ পড়ে কাজ শুরু করা সুন্নাত।',
    'বিসমিল্লাহ কুরআনের একটি আয়াত।', 'বিসমিল্লাহর মধ্যে আল্লাহর দুটি গুণবাচক নাম রয়েছে।'
FROM chapter WHERE chapter <> 9;
INSERT INTO verses (id, chapter, verse, name, bn_name, bnsl, ar, transliteration, en, bayaan, mujibur, mkhan, taisirul,
    bn_tafseer, zakariya, fmazid, maariful) VALUES
 (1001, 1, 1, 'Al-Fatihah', 'আল ফাতিহা', '১', 'الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ', 'Alhamdu lillahi rabbil ''alamin',
  '[All] praise is [due] to Allah, Lord of the worlds.', 'সমস্ত প্রশংসা বিশ্বজগতের প্রতিপালক আল্লাহর।',
  'সমস্ত প্রশংসা জগতসমূহের প্রতিপালক আল্লাহরই জন্য।', 'যাবতীয় প্রশংসা আল্লাহ তাআলার যিনি সকল সৃষ্টি জগতের পালনকর্তা।',
  'যাবতীয় প্রশংসা জগতসমূহের রব আল্লাহর জন্য।', 'প্রশংসা বলতে <b>সকল</b> প্রকার প্রশংসা বোঝানো হয়েছে।',
  'রব শব্দের অর্থ প্রতিপালক ও মালিক।', 'আলামীন অর্থ সমগ্র সৃষ্টিজগত।', 'হামদ ও শোকরের পার্থক্য।'),
 (1002, 1, 2, 'Al-Fatihah', 'আল ফাতিহা', '২', 'الرَّحْمَٰنِ الرَّحِيمِ', 'Ar-rahmanir rahim',
  'The Entirely Merciful, the Especially Merciful,', 'যিনি পরম করুণাময়, অতি দয়ালু।',
  'যিনি দয়াময়, পরম দয়ালু।', 'যিনি নিতান্ত মেহেরবান ও দয়ালু।', 'যিনি পরম করুণাময়, অতি দয়ালু।',
  'রহমান ও রহীম দুটি নামই রহমত থেকে এসেছে।', 'রহমান দুনিয়াতে সবার জন্য দয়ালু।',
  'রহীম আখিরাতে মুমিনদের জন্য দয়ালু।', 'দয়ার ব্যাপকতা।'),
 (2001, 2, 1, 'Al-Baqarah', 'আল বাকারা', '১', 'الم', 'Alif Lam Mim', 'Alif, Lam, Meem.', 'আলিফ-লাম-মীম।',
  'আলিফ লাম মীম।', 'আলিফ লাম মীম।', 'আলিফ-লাম-মীম।', 'এগুলো হুরূফে মুক্বাত্বআত।',
  'এর প্রকৃত অর্থ আল্লাহই জানেন।', 'বিচ্ছিন্ন অক্ষরসমূহ।', 'মুক্বাত্বআত অক্ষর।'),
 (2002, 2, 2, 'Al-Baqarah', 'আল বাকারা', '২', 'ذَٰلِكَ الْكِتَابُ لَا رَيْبَ ۛ فِيهِ ۛ هُدًى لِّلْمُتَّقِينَ',
  'Zalikal kitabu la raiba fih, hudal lil muttaqin',
  'This is the Book about which there is no doubt, a guidance for those conscious of Allah.',
  'এটা সেই কিতাব যাতে কোন সন্দেহ নেই, মুত্তাকীদের জন্য হিদায়াত।', 'এটা সেই গ্রন্থ যাতে কোন সন্দেহ নেই, ধর্মভীরুদের জন্য পথ প্রদর্শক।',
  'এ সেই কিতাব যাতে কোনই সন্দেহ নেই। পথ প্রদর্শনকারী পরহেযগারদের জন্য।', 'এটা সেই কিতাব যাতে কোন সন্দেহ নেই, মুত্তাকীদের জন্য পথ নির্দেশ।',
  'কিতাব বলতে কুরআনকে বোঝানো হয়েছে।', 'মুত্তাকী তারা যারা আল্লাহকে ভয় করে।', 'কুরআন সন্দেহমুক্ত।', 'হিদায়াতের অর্থ।'),
 (3001, 3, 1, 'Ali ''Imran', 'আলে ইমরান', '১', 'الم', 'Alif Lam Mim', 'Alif, Lam, Meem.', 'আলিফ-লাম-মীম।',
  'আলিফ লাম মীম।', 'আলিফ লাম মীম।', 'আলিফ-লাম-মীম।', 'হুরূফে মুক্বাত্বআত।', 'বিচ্ছিন্ন অক্ষর।', 'মুক্বাত্বআত।', 'অক্ষরসমূহ।'),
 (4001, 4, 1, 'An-Nisa', 'আন নিসা', '১', 'يَا أَيُّهَا النَّاسُ اتَّقُوا رَبَّكُمُ', 'Ya ayyuhan nasut taqu rabbakum',
  'O mankind, fear your Lord.', 'হে মানুষ, তোমরা তোমাদের রবকে ভয় কর।', 'হে মানব! তোমরা তোমাদের প্রতিপালককে ভয় কর।',
  'হে মানব সমাজ! তোমরা তোমাদের পালনকর্তাকে ভয় কর।', 'হে মানুষ! তোমরা তোমাদের প্রতিপালককে ভয় কর।',
  'সব মানুষ এক প্রাণ থেকে সৃষ্ট।', 'তাকওয়ার আদেশ।', 'আত্মীয়তার হক।', 'মানবজাতির সূচনা।'),
 (5001, 5, 1, 'Al-Ma''idah', 'আল মায়িদাহ', '১', 'يَا أَيُّهَا الَّذِينَ آمَنُوا أَوْفُوا بِالْعُقُودِ', 'Ya ayyuhal lazina amanu awfu bil ''uqud',
  'O you who have believed, fulfill [all] contracts.', 'হে মুমিনগণ, তোমরা অঙ্গীকারসমূহ পূর্ণ কর।', 'হে মু’মিনগণ! তোমরা অঙ্গীকারসমূহ পূর্ণ কর।',
  'হে মুমিনগণ, তোমরা অঙ্গীকারসমূহ পূর্ন কর।', 'হে মু’মিনগণ! তোমরা চুক্তিগুলো পূর্ণ কর।',
  'অঙ্গীকার রক্ষা করা ওয়াজিব।', 'উকূদ অর্থ চুক্তি।', 'প্রতিশ্রুতি পালন।', 'চুক্তির প্রকারভেদ।'),
 (6001, 6, 1, 'Al-An''am', 'আল আন''আম', '১', 'الْحَمْدُ لِلَّهِ الَّذِي خَلَقَ السَّمَاوَاتِ وَالْأَرْضَ', 'Alhamdu lillahil lazi khalaqas samawati wal ard',
  '[All] praise is [due] to Allah, who created the heavens and the earth.', 'সকল প্রশংসা আল্লাহর, যিনি আসমানসমূহ ও যমীন সৃষ্টি করেছেন।',
  'সমস্ত প্রশংসা আল্লাহর জন্য যিনি আকাশমন্ডলী ও পৃথিবী সৃষ্টি করেছেন।', 'সমস্ত প্রশংসা আল্লাহরই জন্য যিনি নভোমন্ডল ও ভূমন্ডল সৃষ্টি করেছেন।',
  'সকল প্রশংসা আল্লাহর যিনি আকাশ ও পৃথিবী সৃষ্টি করেছেন।', 'সৃষ্টির প্রশংসা।', 'আসমান ও যমীন।', 'অন্ধকার ও আলো।', 'তাওহীদের প্রমাণ।'),
 (7001, 7, 1, 'Al-A''raf', 'আল আ''রাফ', '১', 'المص', 'Alif Lam Mim Sad', 'Alif, Lam, Meem, Sad.', 'আলিফ-লাম-মীম-সোয়াদ।',
  'আলিফ লাম মীম সোয়াদ।', 'আলিফ লাম মীম সোয়াদ।', 'আলিফ-লাম-মীম-সাদ।', 'হুরূফে মুক্বাত্বআত।', 'বিচ্ছিন্ন অক্ষর।', 'মুক্বাত্বআত।', 'অক্ষরসমূহ।'),
 (8001, 8, 1, 'Al-Anfal', 'আল আনফাল', '১', 'يَسْأَلُونَكَ عَنِ الْأَنفَالِ', 'Yas''alunaka ''anil anfal',
  'They ask you about the bounties [of war].', 'তারা তোমাকে যুদ্ধলব্ধ সম্পদ সম্পর্কে জিজ্ঞাসা করে।', 'লোকেরা তোমাকে যুদ্ধলব্ধ সম্পদ সম্বন্ধে প্রশ্ন করছে।',
  'আপনার কাছে জিজ্ঞেস করে, গনীমতের হুকুম।', 'লোকেরা তোমাকে যুদ্ধে প্রাপ্ত সম্পদ সম্পর্কে জিজ্ঞেস করছে।',
  'আনফাল অর্থ গনীমত।', 'বদর যুদ্ধের প্রেক্ষাপট।', 'গনীমতের বণ্টন।', 'আল্লাহ ও রসূলের আনুগত্য।'),
 (9001, 9, 1, 'At-Tawbah', 'আত তাওবাহ', '১', 'بَرَاءَةٌ مِّنَ اللَّهِ وَرَسُولِهِ', 'Bara''atum minallahi wa rasulih',
  '[This is a declaration of] disassociation, from Allah and His Messenger.', 'আল্লাহ ও তাঁর রাসূলের পক্ষ থেকে সম্পর্কচ্ছেদের ঘোষণা।',
  'সম্পর্কচ্ছেদ করা হল আল্লাহ ও তাঁর রাসূলের পক্ষ হতে।', 'সম্পর্কচ্ছেদ করা হল আল্লাহ ও তাঁর রসূলের পক্ষ থেকে।',
  'আল্লাহ ও তাঁর রসূলের পক্ষ থেকে সম্পর্কচ্ছেদের ঘোষণা।', 'এ সূরার শুরুতে বিসমিল্লাহ নেই।',
  'বারাআত অর্থ দায়মুক্তি।', 'চুক্তি ভঙ্গকারী মুশরিকদের প্রসঙ্গ।', 'সূরা তাওবার বৈশিষ্ট্য।'),
 (9002, 9, 2, 'At-Tawbah', 'আত তাওবাহ', '২', 'فَسِيحُوا فِي الْأَرْضِ أَرْبَعَةَ أَشْهُرٍ', 'Fasihu fil ardi arba''ata ashhur',
  'So travel freely, [O disbelievers], throughout the land [during] four months.', 'অতঃপর তোমরা যমীনে চার মাস বিচরণ কর।',
  'অতঃপর তোমরা এই দেশে চার মাস ভ্রমণ কর।', 'অতঃপর তোমরা পরিভ্রমণ কর এ দেশে চার মাসকাল।',
  'তোমরা দেশে চার মাস ঘোরাফেরা কর।', 'চার মাসের অবকাশ।', 'নিরাপত্তার সময়সীমা।', 'চার মাসের মেয়াদ।', 'অবকাশের হিকমত।');

CREATE TABLE SuraAyat (SURAHID INTEGER, AYATID INTEGER, ARTEXT TEXT, TRANSLITERATION TEXT, BNTEXT TEXT, ENTEXT TEXT,
    SURANAME TEXT, FAZILAT TEXT);
INSERT INTO SuraAyat VALUES
 (500, 1, 'لَا إِلَٰهَ إِلَّا اللَّهُ مُحَمَّدٌ رَسُولُ اللَّهِ', 'La ilaha illallahu Muhammadur rasulullah',
  'আল্লাহ ছাড়া কোন ইলাহ নেই, মুহাম্মাদ আল্লাহর রাসূল।', 'There is no god but Allah, Muhammad is the Messenger of Allah.', 'কালিমা তাইয়্যিবা', ''),
 (500, 2, 'أَشْهَدُ أَنْ لَا إِلَٰهَ إِلَّا اللَّهُ وَأَشْهَدُ أَنَّ مُحَمَّدًا عَبْدُهُ وَرَسُولُهُ', 'Ashhadu an la ilaha illallahu wa ashhadu anna Muhammadan ''abduhu wa rasuluh',
  'আমি সাক্ষ্য দিচ্ছি যে আল্লাহ ছাড়া কোন ইলাহ নেই এবং মুহাম্মাদ তাঁর বান্দা ও রাসূল।', 'I bear witness that there is no god but Allah, and that Muhammad is His servant and Messenger.', 'কালিমা শাহাদাত', ''),
 (500, 3, 'سُبْحَانَ اللَّهِ وَالْحَمْدُ لِلَّهِ وَلَا إِلَٰهَ إِلَّا اللَّهُ وَاللَّهُ أَكْبَرُ', 'Subhanallahi walhamdu lillahi wa la ilaha illallahu wallahu akbar',
  'আল্লাহ পবিত্র, সকল প্রশংসা আল্লাহর, আল্লাহ ছাড়া কোন ইলাহ নেই, আল্লাহ মহান।', 'Glory be to Allah, praise be to Allah, there is no god but Allah, and Allah is the Greatest.', 'কালিমা তামজীদ', ''),
 (0, 1, 'أَسْتَغْفِرُ اللَّهَ الَّذِي لَا إِلَٰهَ إِلَّا هُوَ الْحَيُّ الْقَيُّومُ وَأَتُوبُ إِلَيْهِ', 'Astaghfirullahal lazi la ilaha illa huwal hayyul qayyumu wa atubu ilaih',
  'আমি সেই আল্লাহর কাছে ক্ষমা চাই যিনি ছাড়া কোন ইলাহ নেই, যিনি চিরঞ্জীব, চিরস্থায়ী, এবং তাঁর কাছে তওবা করি।', '', 'তওবার দোয়া',
  'ফযিলতঃ যে এই দোয়া পড়ে, তার গুনাহ ক্ষমা করা হয়, যদিও সে যুদ্ধক্ষেত্র থেকে পলায়নকারী হয়। (আবু দাউদ)'),
 (0, 2, 'اللَّهُمَّ إِنِّي أَسْأَلُكَ بِأَنَّ لَكَ الْحَمْدَ لَا إِلَٰهَ إِلَّا أَنْتَ الْمَنَّانُ', 'Allahumma inni as''aluka bi anna lakal hamdu la ilaha illa antal mannan',
  'হে আল্লাহ! আমি তোমার কাছে চাই, কেননা সমস্ত প্রশংসা তোমারই, তুমি ছাড়া কোন ইলাহ নেই, তুমি মহা অনুগ্রহকারী।', '', 'ইসমে আজম',
  'ফযিলতঃ এই নামে ডাকলে আল্লাহ সাড়া দেন এবং চাইলে দান করেন। (আবু দাউদ)'),
 (0, 3, 'لَا إِلَٰهَ إِلَّا أَنْتَ سُبْحَانَكَ إِنِّي كُنْتُ مِنَ الظَّالِمِينَ', 'La ilaha illa anta subhanaka inni kuntu minaz zalimin',
  'তুমি ছাড়া কোন ইলাহ নেই, তুমি পবিত্র, নিশ্চয়ই আমি জালিমদের অন্তর্ভুক্ত ছিলাম।', '', 'দোয়া ইউনুস',
  'ফযিলতঃ যে মুসলিম কোন বিষয়ে এই দোয়া করে, আল্লাহ তার দোয়া কবুল করেন। (তিরমিযী)'),
 (59, 22, 'هُوَ اللَّهُ الَّذِي لَا إِلَٰهَ إِلَّا هُوَ ۖ عَالِمُ الْغَيْبِ وَالشَّهَادَةِ ۖ هُوَ الرَّحْمَٰنُ الرَّحِيمُ', 'Huwallahul lazi la ilaha illa huwa ''alimul ghaibi wash shahadah, huwar rahmanur rahim',
  'তিনিই আল্লাহ, যিনি ছাড়া কোন ইলাহ নেই, তিনি গায়েব ও প্রকাশ্যের জ্ঞানী, তিনি পরম করুণাময়, অতি দয়ালু।', '', 'সূরা হাশর',
  'ফযিলতঃ সকালে সূরা হাশরের শেষ তিন আয়াত পাঠকারীর জন্য সত্তর হাজার ফেরেশতা দোয়া করেন। (তিরমিযী)');

CREATE TABLE rabbana_dua (id INTEGER, Title TEXT, Arabic TEXT, Transliteration TEXT, Translation TEXT, Importance TEXT, Reference TEXT);
INSERT INTO rabbana_dua VALUES
 (1, 'দুনিয়া ও আখিরাতের কল্যাণ', 'رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً وَفِي الْآخِرَةِ حَسَنَةً وَقِنَا عَذَابَ النَّارِ',
  'Rabbana atina fid dunya hasanatan wa fil akhirati hasanatan wa qina ''azaban nar',
  'হে আমাদের রব! আমাদের দুনিয়াতে কল্যাণ দাও, আখিরাতে কল্যাণ দাও এবং আগুনের আযাব থেকে রক্ষা কর।',
  'রাসূল (সাঃ) এই দোয়া সবচেয়ে বেশি পড়তেন।', 'সূরা আল বাকারা ২:২০১'),
 (2, 'ধৈর্য ও দৃঢ়তা', 'رَبَّنَا أَفْرِغْ عَلَيْنَا صَبْرًا وَثَبِّتْ أَقْدَامَنَا',
  'Rabbana afrigh ''alaina sabran wa thabbit aqdamana',
  'হে আমাদের রব! আমাদের উপর ধৈর্য ঢেলে দাও এবং আমাদের পা অবিচল রাখ।',
  'বিপদের সময় পড়ার দোয়া।', 'সূরা আল বাকারা ২:২৫০');

CREATE TABLE Saom (Id INTEGER, Idb TEXT, Title TEXT, Details TEXT);
INSERT INTO Saom VALUES
 (1, '১', 'রোজার নিয়ত', 'রাতেই পরদিনের রোজার নিয়ত করতে হয়।'),
 (2, '২', 'যেসব কারণে রোজা ভঙ্গ হয়', 'ইচ্ছাকৃত পানাহার করলে রোজা ভেঙে যায়।');

CREATE TABLE Jakat (Id INTEGER, Idb TEXT, Title TEXT, Details TEXT);
INSERT INTO Jakat VALUES
 (1, '১', 'যাকাতের নিসাব', 'সাড়ে বায়ান্ন তোলা রূপা বা তার সমমূল্যের সম্পদ।'),
 (2, '২', 'যাকাতের হার', 'নিসাব পরিমাণ সম্পদের শতকরা আড়াই ভাগ।');

CREATE TABLE Hajj (Id INTEGER, Idb TEXT, Title TEXT, Details TEXT);
INSERT INTO Hajj VALUES
 (1, '১', 'ইহরাম', 'মীকাত থেকে <b>ইহরাম</b> বেঁধে তালবিয়া পড়তে হয়।'),
 (2, '২', 'তাওয়াফ', 'কাবা ঘরের চারপাশে সাত চক্কর দেওয়াকে তাওয়াফ বলে।');

CREATE TABLE namaz (sl INTEGER, title TEXT, [desc] TEXT);
INSERT INTO namaz VALUES
 (1, 'নামাজের ফরজ', 'নামাজের ভিতরে ও বাহিরে মোট তেরটি ফরজ।'),
 (2, 'নামাজের ওয়াজিব', 'সূরা ফাতিহা পড়া নামাজের ওয়াজিব।');

CREATE TABLE other (Sl INTEGER, Title TEXT, Content TEXT);
INSERT INTO other VALUES
 (1, 'জুমার দিনের আমল', 'জুমার দিনে সূরা কাহফ পড়া।'),
 (2, 'ঘুমানোর আগের আমল', 'ঘুমানোর আগে আয়াতুল কুরসী পড়া।');

CREATE TABLE LearnArabic (Sl INTEGER, Chapter TEXT, Details TEXT);
INSERT INTO LearnArabic VALUES
 (1, 'আরবি বর্ণমালা', 'আরবি বর্ণমালায় ২৯টি অক্ষর আছে।'),
 (2, 'হরকত', 'যবর, যের ও পেশকে হরকত বলে।');
