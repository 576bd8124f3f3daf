CREATE TABLE writer(writerid INTEGER PRIMARY KEY, name TEXT, dynastyid INTEGER, summary TEXT);
CREATE TABLE poetry(poetryid INTEGER PRIMARY KEY, title TEXT, writerid INTEGER, kindid INTEGER, typeid INTEGER, content TEXT);
CREATE TABLE my(poetryid INTEGER PRIMARY KEY);
INSERT INTO writer VALUES
(1, '李白', 6, '字太白，号青莲居士，唐代浪漫主义诗人，被誉为“诗仙”。'),
(2, '孟浩然', 6, '唐代山水田园诗人，与王维并称“王孟”。'),
(3, '刘禹锡', 6, '字梦得，唐代文学家，有“诗豪”之称。'),
(4, '李清照', 8, '号易安居士，宋代婉约派词人。'),
(5, '马致远', 10, '号东篱，元代杂剧家、散曲家。');
INSERT INTO poetry VALUES
(1, '静夜思', 1, 1, 2, '床前明月光，疑是地上霜。举头望明月，低头思故乡。'),
(2, '春晓', 2, 1, 1, '春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。'),
(3, '如梦令', 4, 2, 3, '昨夜雨疏风骤，浓睡不消残酒。试问卷帘人，却道海棠依旧。知否，知否？应是绿肥红瘦。'),
(4, '天净沙·秋思', 5, 3, 2, '枯藤老树昏鸦，小桥流水人家，古道西风瘦马。夕阳西下，断肠人在天涯。'),
(5, '陋室铭', 3, 5, 5, '山不在高，有仙则名。水不在深，有龙则灵。斯是陋室，惟吾德馨。苔痕上阶绿，草色入帘青。谈笑有鸿儒，往来无白丁。可以调素琴，阅金经。无丝竹之乱耳，无案牍之劳形。南阳诸葛庐，西蜀子云亭。孔子云：何陋之有？');
