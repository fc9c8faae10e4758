set -e
mkdir -p target
awk -F '[ ;]+' '/class/ { t = $6 } /0x7f/ { print "com.ralnerex.science13994:" t "/" $5 " = " $7 }' src/main/java/com/ralnerex/science13994/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
mvn -q test-compile
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn surefire:test
